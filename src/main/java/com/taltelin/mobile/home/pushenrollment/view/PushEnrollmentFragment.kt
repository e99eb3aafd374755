/*
 * Shows the push-enrollment screen as a Compose view inside a Dagger-injected fragment, with a
 * view model shared with the host activity for analytics. Creating the view records that the alert
 * was shown. The screen's action calls navigateToPushNotificationPreference, which opens the push
 * preferences and records that navigation.
 */
package com.taltelin.mobile.home.pushenrollment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.home.pushenrollment.ui.PushEnrollmentScreen
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * A fragment containing the screen for enabling push notifications.
 */
class PushEnrollmentFragment : BaseFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so its fragments share one instance; the delegate is lazy, so
     * viewModelFactory is read only on first access, after injection.
     */
    private val pushEnrollmentViewModel: PushEnrollmentViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView {
            KdsTheme {
                PushEnrollmentScreen(::navigateToPushNotificationPreference)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view records another display event.
        pushEnrollmentViewModel.sendDisplayAlertScenario(ANALYTICS_MESSAGE)
    }

    fun navigateToPushNotificationPreference() {
        // Without an attached context no activity starts, but the event below is still recorded.
        context?.let {
            startActivity(MyAccountActivity.buildPushPreferencesIntent(it))
        }

        pushEnrollmentViewModel.sendAnalyticsStartNavigatingToPushSettings()
    }

    companion object {
        const val TAG = "pushEnrollmentFragment"
        const val FRAGMENT_TAG = "PUSH_ENROLLMENT_FRAGMENT_TAG"
        private const val ANALYTICS_MESSAGE = "coupons deals and more right to you"

        fun newInstance(): PushEnrollmentFragment {
            return PushEnrollmentFragment()
        }
    }
}
