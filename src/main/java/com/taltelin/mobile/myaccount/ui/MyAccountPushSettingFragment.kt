/*
 * Shows a push-notification switch that mirrors whether the OS allows this app's notifications,
 * and sends taps either to a registration call or straight to the system's app notification
 * settings. In onResume the action gets a new result receiver and this fragment as its callback,
 * the switch is synced with the OS state, and callRegisterForPush is worked out again. When that
 * flag is set, a tap disables the switch, shows the spinner and calls getMappedGUID; the result
 * callback then hides the spinner and opens settings. onPause hides the spinner and clears the
 * receiver, so results are only received between resume and pause.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.myaccount.action.PushNotificationSettingsAction
import com.taltelin.mobile.myaccount.action.PushSettingsCallback
import com.taltelin.mobile.myaccount.analytics.MyAccountSection
import com.taltelin.mobile.myaccount.databinding.PushSettingsFragmentBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Fragment for push notifications on MyAccount page
 */
class MyAccountPushSettingFragment :
    ViewBindingFragment<PushSettingsFragmentBinding>(PushSettingsFragmentBinding::inflate),
    PushSettingsCallback {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments;
     * viewModelFactory must be injected before first access.
     */
    private val viewModel: MyAccountViewModel by activityViewModels { viewModelFactory }

    @Inject
    internal lateinit var pushSettingsAction: PushNotificationSettingsAction

    /**
     * Recomputed on every resume: true only while the switch is off and the action reports that
     * registration should be called.
     */
    @VisibleForTesting
    var callRegisterForPush: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.PushNotificationPreferences)

        binding.apply {
            // Hide the loading spinner
            loadingSpinner.isVisible = false
            // Set switch toggle
            pushToggleSwitch.isChecked = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
            // A click listener rather than a checked-change listener, so the isChecked updates
            // made in onResume and showOSNotificationSettings do not count as taps.
            pushToggleSwitch.setOnClickListener {
                pushToggleOnClick()
            }
        }
    }

    private fun pushToggleOnClick() {
        if (callRegisterForPush) {
            with(binding) {
                // Disabling blocks repeat taps while registration is pending;
                // showOSNotificationSettings enables the switch again.
                pushToggleSwitch.disable()
                loadingSpinner.isVisible = true
            }
            pushSettingsAction.getMappedGUID()
        } else {
            this.showOSNotificationSettings()
        }
    }

    override fun onResume() {
        super.onResume()

        // Initialize the pushNotification Action; onPause clears the receiver, so it is set on
        // every resume.
        pushSettingsAction.setDetachableResultsReceiver()
        pushSettingsAction.init(requireActivity(), this)

        val isEnabled = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        // Example: the user turns notifications on in system settings and comes back, so isEnabled
        // is true while the switch is off; the switch is updated and a preference event with true
        // is sent.
        if (isEnabled != binding.pushToggleSwitch.isChecked) {
            binding.pushToggleSwitch.isChecked = isEnabled
            viewModel.sendUpdatePreferenceEvent(MyAccountSection.PUSH_PREFERENCE, isEnabled)
        }

        // Only call registerforPush when push is not enable
        // when push is enabled, have user go to settings
        callRegisterForPush = !binding.pushToggleSwitch.isChecked && pushSettingsAction.callRegisterForPush()
    }

    override fun onPause() {
        super.onPause()
        // Hides a spinner left over from a pending registration, since the receiver is cleared
        // next.
        binding.loadingSpinner.isVisible = false
        pushSettingsAction.clearReceiver()
    }

    // Show OS Notification setting screen
    private fun showOSNotificationSettings() {
        // Update switch state
        binding.pushToggleSwitch.apply {
            // Enable clicking
            enable()
            // Check if achieved permission
            if (NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()) {
                // The switch shows the current OS state before the app leaves; onResume syncs it
                // again on return.
                isChecked = true
            } else {
                isChecked = false
            }
        }

        val intent = Intent()
        when {
            // Above API 25 (N_MR1) the package goes under the platform extra key; on older levels
            // the package and uid go under the plain app_package and app_uid keys.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> {
                intent.action = NOTIFICATION_SETTING_ACTION
                intent.putExtra(APP_PACKAGE_EXTRAS, requireActivity().packageName)
            }
            else -> {
                intent.action = NOTIFICATION_SETTING_ACTION
                intent.putExtra(APP_PACKAGE, requireActivity().packageName)
                intent.putExtra(APP_UID, requireActivity().applicationInfo.uid)
            }
        }
        startActivity(intent)
    }

    /**
     * Reached through the callback passed to init in onResume; settings open whatever the
     * registration returned.
     */
    override fun onReceiveResultReceived() {
        binding.loadingSpinner.isVisible = false
        showOSNotificationSettings()
    }

    companion object {
        private const val NOTIFICATION_SETTING_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS"
        private const val APP_PACKAGE_EXTRAS = "android.provider.extra.APP_PACKAGE"
        private const val APP_PACKAGE = "app_package"
        private const val APP_UID = "app_uid"
    }
}
