/*
 * Shows a single comment field bound to the activity-scoped TipRateViewModel, so the text outlives
 * this screen. On resume it opens the soft keyboard, loads the stored comment into the field and
 * focuses it. On pause it writes the field back through setComment and hides the keyboard.
 * Pressing Done hides the keyboard and navigates up, and leaving the screen then runs the onPause
 * save.
 */
package com.taltelin.mobile.tiprate.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.tiprate.R
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.databinding.LeaveCommentsFragmentBinding
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

class LeaveCommentsFragment : BaseFragment(R.layout.leave_comments_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so fragments there that use vmFactory share one TipRateViewModel
     * instance and see the saved comment.
     */
    val viewModel by activityViewModels<TipRateViewModel> { vmFactory }

    private var _binding: LeaveCommentsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onResume, so the Done listener and onPause, which both run after a resume, find
     * it set.
     */
    private lateinit var inputMethodManager: InputMethodManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = LeaveCommentsFragmentBinding.inflate(inflater, container, false).also {
            // Exposes the view model to the layout's data-binding expressions, and the view
            // lifecycle owner lets bound LiveData update the views.
            it.tipRateData = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setTitle(getString(R.string.comments))
        binding.etTipRateComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputMethodManager.hideSoftInputFromWindow(binding.etTipRateComment.windowToken, 0)
                findNavController().navigateUp()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.run {
            inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

            // Refilled on every resume from the view model, replacing any restored text; a null
            // comment becomes an empty field.
            binding.etTipRateComment.setText(viewModel.userComment.value ?: "")
            binding.etTipRateComment.requestFocus()
        }
    }

    override fun onPause() {
        // Saves the text before the view can be destroyed, so the comment survives navigating up.
        viewModel.setComment(binding.etTipRateComment.text.toString())

        inputMethodManager.hideSoftInputFromWindow(binding.etTipRateComment.applicationWindowToken, 0)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
