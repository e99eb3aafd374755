package com.taltelin.mobile.qualtrics

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.FragmentFeedbackCardBinding
import com.taltelin.mobile.qualtrics.FeedbackCardViewModel.FeedbackAnswer
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * A "was this helpful?" card: yes or no thanks the user and tells [listener]; the comment icon
 * opens the Qualtrics feedback survey.
 */
class FeedbackCardFragment : ViewBindingFragment<FragmentFeedbackCardBinding>(FragmentFeedbackCardBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<FeedbackCardViewModel> { viewModelFactory }

    /** Told of the answer, e.g. to keep it so the card is not shown again. */
    var listener: ((FeedbackAnswer) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feedbackContainerPositive.setOnClickListener { viewModel.onAnswer(FeedbackAnswer.POSITIVE) }
        binding.feedbackContainerNegative.setOnClickListener { viewModel.onAnswer(FeedbackAnswer.NEGATIVE) }
        binding.imageComment.setOnClickListener {
            startActivity(
                QualtricsFeedbackActivity.buildIntent(
                    requireContext(),
                    arguments?.getString(ARG_REFERRER).orEmpty(),
                    viewModel.answer.value?.value.orEmpty()
                )
            )
        }
        viewModel.answer.observe(viewLifecycleOwner) { answer ->
            val answered = answer != null
            binding.feedbackTextBox.isVisible = !answered
            binding.thankYouText.isVisible = answered
            if (answer != null) listener?.invoke(answer)
        }
    }

    companion object {
        private const val ARG_REFERRER = "referrer"

        /** A card whose survey names [referrer] as the screen it was opened from. */
        fun newInstance(referrer: String) = FeedbackCardFragment().apply {
            arguments = Bundle().apply { putString(ARG_REFERRER, referrer) }
        }
    }
}
