/*
 * Shows a feedback survey in a WebView. onCreate copies the fragment's arguments into a view model
 * shared with the host activity, and onViewCreated has that view model build the URL and then
 * loads it. Because the view model is activity-scoped, its fields outlive a recreated fragment
 * within the same activity. buildUrl must run before addWebView, since feedbackURL stays empty
 * until the view model builds it.
 */
package com.taltelin.mobile.qualtrics

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.FragmentQualtricsFeedbackBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.LayoutTypeSpecifications
import javax.inject.Inject

class QualtricsFeedbackFragment :
    ViewBindingFragment<FragmentQualtricsFeedbackBinding>(FragmentQualtricsFeedbackBinding::inflate) {

    /**
     * Must be injected before viewModel is first read, which happens in onCreate.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by activityViewModels<QualtricsFeedbackViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Missing or null arguments become empty strings, so the view model never holds null
            // here.
            viewModel.referredText = getString(FEEDBACK_REFERRER) ?: ""
            viewModel.feedback = getString(FEEDBACK_RESPONSE) ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildUrl()
        addWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun addWebView() {
        binding.feedbackWebview.loadUrl(viewModel.feedbackURL)
        binding.feedbackWebview.webViewClient = WebViewClient()
        binding.feedbackWebview.settings.javaScriptEnabled = true
    }

    private fun buildUrl() {
        // The small-device flag has to be set before buildUrl, because the URL builder reads it.
        viewModel.isThisDeviceSmall = LayoutTypeSpecifications.isThisDeviceSmall(requireActivity())
        viewModel.buildUrl()
    }

    companion object {
        const val FEEDBACK_FRAGMENT_TAG = "QualtricsFeedbackFragment"

        private const val FEEDBACK_REFERRER = "referrer"
        private const val FEEDBACK_RESPONSE = "feedback"

        /**
         * A null referrer or feedback is stored as a null entry, which onCreate turns into an
         * empty string.
         */
        @JvmStatic
        fun newInstance(referrer: String?, feedback: String?): QualtricsFeedbackFragment {
            return QualtricsFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString(FEEDBACK_REFERRER, referrer)
                    putString(FEEDBACK_RESPONSE, feedback)
                }
            }
        }
    }
}
