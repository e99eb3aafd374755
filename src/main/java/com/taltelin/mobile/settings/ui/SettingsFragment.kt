/*
 * Shows the settings screen and keeps its controls in step with a view model shared across the
 * activity. On view creation it first fills the controls from the view model's current values,
 * then shows one of two dark-mode options depending on API level, and only after that attaches
 * listeners. Because of this order, setting the initial switch and radio states does not fire the
 * listeners, so nothing is saved again and the device does not vibrate. Each dark-mode choice is
 * saved through the view model and also applied app-wide at once through AppCompatDelegate.
 */
package com.taltelin.mobile.settings.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.settings.R
import com.taltelin.mobile.settings.databinding.FragmentSettingsBinding
import com.taltelin.mobile.settings.viewModel.SettingsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.forwardClicksTo
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Fragment for displaying Settings
 */
class SettingsFragment :
    ViewBindingFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * viewModelFactory must be injected before the first access here.
     */
    private val viewModel: SettingsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViews()
        // Taps anywhere on the vibrate row toggle the switch, which then runs the switch's change
        // listener.
        binding.vibrateField.forwardClicksTo(binding.profileVibrateSwitch)

        // On API 28 and below the battery-saver option takes the place of the follow-system
        // option; on newer versions it is the other way round.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            binding.darkModeBatterySaver.visibility = View.VISIBLE
            binding.darkModeSystemDefault.visibility = View.GONE
        } else {
            binding.darkModeSystemDefault.visibility = View.VISIBLE
            binding.darkModeBatterySaver.visibility = View.GONE
        }
        initListeners()
        viewModel.initAppScenario(AnalyticsPageName.Settings.Settings)
    }

    private fun handleViews() {
        enableViewOnAuth(viewModel.isAuthenticated())
        enableDumpLogField()
        updateScanOnVibrateSwitchState(viewModel.scanOnVibrateSwitchState())
        setDarkModeSetting(viewModel.getDarkModePreference())
    }

    fun initListeners() {
        // Saves the new value and gives a vibration as feedback only when the option is turned on.
        binding.profileVibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPreferenceSoundVibrateOnScan(isChecked)
            if (isChecked) {
                vibrate()
            }
        }

        // Each dark-mode option both persists its mode and applies it immediately, which can
        // recreate the activity.
        binding.darkModeSystemDefault.setSafeOnClickListener {
            viewModel.setDarkModePreference(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            setNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        binding.darkModeDark.setSafeOnClickListener {
            viewModel.setDarkModePreference(AppCompatDelegate.MODE_NIGHT_YES)
            setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        binding.darkModeLight.setSafeOnClickListener {
            viewModel.setDarkModePreference(AppCompatDelegate.MODE_NIGHT_NO)
            setNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        binding.darkModeBatterySaver.setSafeOnClickListener {
            viewModel.setDarkModePreference(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            setNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
        }

        binding.llSupportLog.setSafeOnClickListener {
            findNavController().navigate(R.id.supportLogFragment)
        }
    }

    private fun enableDumpLogField() {
        // The support log row is shown only when the view model reports dump logging as enabled.
        binding.llSupportLog.isVisible = viewModel.isDumpLogEnabled()
    }

    private fun setNightMode(modeNight: Int) {
        AppCompatDelegate.setDefaultNightMode(modeNight)
    }

    private fun setDarkModeSetting(preferenceNightMode: Int) {
        // With no else branch, a stored mode outside these four leaves every option unchecked.
        when (preferenceNightMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> binding.darkModeDark.isChecked = true
            AppCompatDelegate.MODE_NIGHT_NO -> binding.darkModeLight.isChecked = true
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> binding.darkModeSystemDefault.isChecked =
                true
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> binding.darkModeBatterySaver.isChecked =
                true
        }
    }

    private fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = requireContext()
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // One-shot vibration of 500 ms at the device's default amplitude (-1).
            vibrator.vibrate(VibrationEffect.createOneShot(500, -1))
        } else {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Before API 26 only the duration-based call is available.
            vibrator.vibrate(500)
        }
    }

    private fun updateScanOnVibrateSwitchState(checked: Boolean) {
        binding.profileVibrateSwitch.isChecked = checked
    }

    private fun enableViewOnAuth(isAuthenticated: Boolean) {
        // Without authentication, the app settings section, the vibrate row and their divider are
        // all hidden.
        binding.appSettings.isVisible = isAuthenticated
        binding.vibrateField.isVisible = isAuthenticated
        binding.appSettingsDivider.isVisible = isAuthenticated
    }

    companion object {
        /**
         * Return the fragment instance
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
                .apply {
                    // Starts with an empty arguments bundle.
                    arguments = bundleOf()
                }
        }
    }
}
