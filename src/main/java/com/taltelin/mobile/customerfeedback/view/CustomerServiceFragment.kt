/*
 * Shows the customer service screen in Compose and handles its call, email and live chat actions.
 * The view model is shared with the host activity and built by the injected factory, so injection
 * must finish before `viewModel` is first read. Live chat is offered only when the view model
 * enables it and its URL passes both checks in `isUrlValid`. A call tap first checks support
 * hours, then opens the dialer or a closed-center dialog. Email and chat taps hand navigation to
 * the view model.
 */
package com.taltelin.mobile.customerfeedback.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.ui.CustomerServiceScreen
import com.taltelin.mobile.customerfeedback.util.CustomerServiceView
import com.taltelin.mobile.customerfeedback.viewmodel.CustomerServiceViewModel
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CustomerServiceFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Activity scope means other fragments in the same activity get this same instance; the
     * factory lambda runs lazily on first access.
     */
    internal val viewModel: CustomerServiceViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view is created, so the container is passed instead of the null view.
        GUIUtil.hideSoftKeyboard(container)
        return createComposeView {
            KdsTheme {
                // `showLiveChat()` is evaluated when this content lambda composes.
                CustomerServiceScreen(
                    showLiveChat(),
                    onCallClick = this::onCallClick,
                    onEmailClick = this::onEmailClick,
                    onLiveChatClick = this::onChatClick
                )
            }
        }
    }

    @VisibleForTesting
    internal fun showLiveChat() = viewModel.isLiveChatEnabled && isUrlValid()

    /** make sure Live Chat has a valid URL */
    private fun isUrlValid(): Boolean {
        val liveChatUrl = viewModel.liveChatUrl
        return if (liveChatUrl != null && liveChatUrl.contains("http")) {
            // `matches()` needs the whole string to fit the pattern, not just a part of it.
            Patterns.WEB_URL.matcher(liveChatUrl).matches()
        } else {
            false
        }
    }

    @VisibleForTesting
    internal fun onCallClick() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // `first` is true when support is open; `second` supplies the dialog message shown
                // when it is closed.
                viewModel.checkSupportCenterHours().collect { hoursData ->
                    if (hoursData.first) {
                        viewModel.sendClickToCallScenario()
                        // hand off to the dialer with the support phone number
                        startActivity(
                            IntentUtil.buildIntentForDialingPhoneNumber(
                                requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY),
                                viewModel.supportPhone
                            )
                        )
                    } else {
                        // OK button, closed-center title and the message from the hours data.
                        AlertDialogFragment.alertDialogFragment(
                            getString(R.string.common_ok), hoursData.second
                        )
                            .withTitle(getString(R.string.customer_service_call_center_closed_text))
                            .withCancelable(true)
                            .build()
                            .showIn(requireActivity())
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onEmailClick() {
        viewModel.navigateTo(CustomerServiceView.ContactUs)
    }

    @VisibleForTesting
    internal fun onChatClick() {
        // The chat scenario is sent before navigating.
        viewModel.sendStartChatScenario()
        viewModel.navigateTo(CustomerServiceView.LiveChat)
    }

    companion object {
        /**
         * Tag string for identifying this fragment.
         */
        const val FRAGMENT_TAG = "CustomerServiceFragment"
    }
}
