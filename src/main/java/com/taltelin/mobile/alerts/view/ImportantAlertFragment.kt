/*
 * Shows the first alert from the shared view model in a message view and turns the view model's
 * navigation events into a deep link, a web page or the details screen. onViewCreated registers
 * the observers in setUpViewModel before calling viewModel.start(). A link click hands the view's
 * current link text to the view model, which answers through navigateToAllAlerts. The view model
 * is created lazily from the injected factory, so viewModelFactory must be injected before
 * viewModel is first read. Dismiss clicks go only to the listener set through newInstance or
 * setAmpAlertMessageListener.
 */
package com.taltelin.mobile.alerts.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.alerts.R
import com.taltelin.mobile.alerts.data.AlertNavigateType
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.databinding.FragmentImportantAlertBinding
import com.taltelin.mobile.alerts.model.ImportantAlertViewModel
import com.taltelin.mobile.commons.util.toStringOrEmpty
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.TextUtils
import javax.inject.Inject

/**
 * Fragment that shows the important alert message.
 */

class ImportantAlertFragment : ViewBindingFragment<FragmentImportantAlertBinding>(
    FragmentImportantAlertBinding::inflate
) {

    /**
     * Stays null unless a listener is passed in; while null, dismiss clicks have no effect.
     */
    private var messageListener: AmpAlertMessageListener? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other fragments of the same activity using this factory get
     * the same instance and alert list.
     */
    private val viewModel: ImportantAlertViewModel by activityViewModels { viewModelFactory }

    interface AmpAlertMessageListener {
        fun onAlertMessageDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViewModel()
        viewModel.start()

        // Sends the text that showAlerts last set as the link, which is either the "more alerts"
        // count, the alert's own link text, or the learn-more string.
        binding.kdsMessageImportantAlert.setOnMessageLink1ClickListener {
            viewModel.onAlertLinkClick(binding.kdsMessageImportantAlert.messageLink)
        }

        binding.kdsMessageImportantAlert.setOnDismissClickListener {
            messageListener?.onAlertMessageDismissed()
        }
    }

    private fun setUpViewModel() {
        viewModel.alertMessagesLiveData.observe(
            viewLifecycleOwner,
            Observer { alertMessages -> showAlerts(alertMessages.firstOrNull()) }
        )
        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once this
        // fragment's view is destroyed.
        viewModel.navigateToAllAlerts
            .observe(viewLifecycleOwner, Observer { navigateType ->
            when (navigateType) {
                is AlertNavigateType.DeepLink -> {
                    // Any throwable while building or starting the intent, such as
                    // ActivityNotFoundException when no app handles the URI, falls back to the
                    // details screen.
                    runCatching {
                        val resultIntent = Intent(Intent.ACTION_VIEW, Uri.parse(navigateType.uri))
                        requireActivity().startActivity(resultIntent)
                    }.onFailure {
                        openDetailsActivity()
                    }
                }
                is AlertNavigateType.WebLink -> {
                    // A failing web link does not fall back to the details screen; it only shows
                    // the no-browser message.
                    runCatching {
                        val resultIntent = Intent(Intent.ACTION_VIEW, Uri.parse(navigateType.url))
                        requireActivity().startActivity(resultIntent)
                    }.onFailure {
                        GUIUtil.displayMessage(
                            context,
                            context?.getString(R.string.error_no_browser_client)
                        )
                    }
                }
                is AlertNavigateType.AlertDetail -> {
                    openDetailsActivity()
                }
            }
        })
    }

    private fun openDetailsActivity() {
        val context = requireContext()
        // Passes the whole alert list, not only the first alert shown here.
        val intent = ImportantAlertDetailsActivity.buildIntent(
            context,
            viewModel.alertMessages
        )
        startActivity(intent)
    }

    private fun showAlerts(importantAlert: ImportantAlert?) {
        // An empty list reaches here as null through firstOrNull and hides the whole view.
        if (importantAlert == null) {
            binding.root.visibility = View.GONE
        } else {
            // Runs on every non-null emission, so analytics fire again each time the list is
            // re-emitted.
            viewModel.sendAlertDisplayAnalytics(importantAlert.body.orEmpty(), importantAlert.alertType)
            binding.root.visibility = View.VISIBLE

            var alertLink: String? = ""

            // The HTML body becomes plain text; a null body or a null conversion result gives an
            // empty label.
            val label = importantAlert.body?.let {
                TextUtils.fromHtml(it)?.toStringOrEmpty()
            } ?: ""

            // With two or more alerts only the first is shown, so the link counts the rest; e.g. 3
            // alerts gives "2" plus an appended "s". The "s" is added only when the count is more
            // than 1.
            if (viewModel.alertMessages.size >= 2) {
                alertLink = getString(
                    R.string.alert_home_link_message,
                    (viewModel.alertMessages.size - 1).toString()
                ) + if (viewModel.alertMessages.size > 2) "s" else ""
            } else {
                // With zero or one alert, the alert's own link text is used; for example, a null
                // link falls back to the learn-more string.
                alertLink = importantAlert.link?.children
                if (alertLink == null) {
                    alertLink = getString(R.string.alerts_learn_more)
                }
            }

            with(binding.kdsMessageImportantAlert) {
                // The alert type decides the message view's visual state.
                configureMessage(importantAlert.alertType.messageState)
                setMessageTitle(importantAlert.title.orEmpty())
                setMessageLabel(label)
                setMessageLink(alertLink)
                dismissible = importantAlert.dismissible
            }
        }
    }

    fun setAmpAlertMessageListener(listener: AmpAlertMessageListener?) {
        messageListener = listener
    }

    companion object {
        const val FRAGMENT_TAG = "IMPORTANT_FRAGMENT_TAG"

        /**
         * Generate instance of this fragment
         */
        @JvmStatic
        fun newInstance(ampAlertMessageListener: AmpAlertMessageListener? = null): ImportantAlertFragment {
            // The listener is stored on the instance only and is not written into the fragment
            // arguments.
            return ImportantAlertFragment().apply {
                setAmpAlertMessageListener(ampAlertMessageListener)
            }
        }
    }
}
