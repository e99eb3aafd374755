/*
 * Shows a switch that mirrors whether the OS currently allows this app's notifications. A tap
 * changes nothing itself: it disables the switch and opens the system notification settings for
 * the app. When the fragment resumes, usually after the user comes back from settings, onResume
 * reads the OS state again, corrects the switch and re-enables it. The OS setting is therefore the
 * only source of truth, and the switch acts as a shortcut to it.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.myaccount.databinding.FragmentPushPreferencesBinding
import com.taltelin.mobile.ui.ViewBindingFragment

/**
 * This fragment is used to show the push preferences.
 */
class MyPushPreferencesFragment : ViewBindingFragment<FragmentPushPreferencesBinding>(
    inflate = FragmentPushPreferencesBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.pushToggleSwitch.apply {
            isChecked = NotificationManagerCompat
                .from(requireActivity())
                .areNotificationsEnabled()
            // A plain click listener is used, so a tap still flips the switch on screen; onResume
            // later resets it to the real OS value.
            setOnClickListener {
                pushToggleOnClick()
            }
        }
    }

    private fun pushToggleOnClick() {
        // Disabled so that further taps are ignored while the settings screen is opening.
        binding.pushToggleSwitch.disable()
        showOSNotificationSettings()
    }

    override fun onResume() {
        super.onResume()
        val isNotificationEnable = NotificationManagerCompat
            .from(requireActivity())
            .areNotificationsEnabled()

        binding.pushToggleSwitch.apply {
            // Example: notifications were off and a tap flipped the switch on. If the user enables
            // them, true equals true and nothing changes. If they do not, false differs from true
            // and the switch goes back off.
            if (isNotificationEnable != isChecked) {
                isChecked = isNotificationEnable
            }
            // Enabled again once the user is back on this screen.
            enable()
        }
    }

    /**
     * Used to redirect the user to the OS notification settings of the app
     */
    private fun showOSNotificationSettings() {
        val settingIntent = Intent()
        // N_MR1 is API 25, so this branch runs on API 26 and above. Both branches use the same
        // action and differ only in which extras identify the app.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) { // for android 8.0 and above
            settingIntent.action = NOTIFICATION_SETTING_ACTION
            settingIntent.putExtra(APP_PACKAGE_EXTRAS, requireActivity().packageName)
        } else { // for below 8.0
            settingIntent.action = NOTIFICATION_SETTING_ACTION
            settingIntent.putExtra(APP_PACKAGE, requireActivity().packageName)
            settingIntent.putExtra(APP_UID, requireActivity().applicationInfo.uid)
        }
        // No result is awaited; the state is picked up again in onResume when the user returns.
        startActivity(settingIntent)
    }

    companion object {
        private const val APP_PACKAGE = "app_package"
        private const val APP_UID = "app_uid"
        private const val NOTIFICATION_SETTING_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS"
        private const val APP_PACKAGE_EXTRAS = "android.provider.extra.APP_PACKAGE"
    }
}
