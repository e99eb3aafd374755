package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.AdvertisingSettingsFragmentBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Fragment letting the user opt in or out of purchase-based advertising.
 */
class MyAccountAdvertisingPreferencesFragment : ViewBindingFragment<AdvertisingSettingsFragmentBinding>(
    inflate = AdvertisingSettingsFragmentBinding::inflate
) {

    /**
     * The switch state the user has chosen but not yet saved; compared with initialPreference to
     * decide whether the save button is enabled.
     */
    private var currentPreference = false
    /**
     * The last value known to be stored in the profile, set from the active profile or after a
     * successful save, and restored to the switch when a save fails.
     */
    private var initialPreference = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel
        by activityViewModels<MyAccountViewModel> { viewModelFactory }

    /**
     * Records the new switch state and re-evaluates the save button, so toggling back to the
     * stored value disables saving again.
     */
    private val advertisingOptInChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked: Boolean ->
        currentPreference = isChecked
        resetSaveButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.PurchaseBasedAdvertisingPreferences)

        binding.advertisingSettingsOptInSwitch.setOnCheckedChangeListener(advertisingOptInChangeListener)
        // Saving starts disabled until the switch differs from the stored preference.
        binding.advertisingSettingsSaveButton.disable()

        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Observers are added on each start and removed in onStop, so each visible period has
        // exactly one set of observers.
        observeAll()
    }

    override fun onStop() {
        super.onStop()
        removeListeners()
    }

    private fun observeAll() {
        viewModel.updateAdvertisingPreferencesLiveData.observe(viewLifecycleOwner) {
            when (it) {
                CustomerProfileService.UpdateAdvertisingPreferencesResult.Success -> {
                    // Adopting the switch's current state as the stored value makes both
                    // preferences equal, so resetSaveButton disables the button.
                    initialPreference = binding.advertisingSettingsOptInSwitch.isChecked
                    resetSaveButton()
                }
                is CustomerProfileService.UpdateAdvertisingPreferencesResult.Error -> {
                    // On failure the unsaved choice is discarded and the switch rolls back to the
                    // last stored value.
                    currentPreference = initialPreference

                    // Detach the listener so restoring the saved value is not treated as a user change
                    binding.advertisingSettingsOptInSwitch.apply {
                        setOnCheckedChangeListener(null)
                        isChecked = initialPreference
                        setOnCheckedChangeListener(advertisingOptInChangeListener)
                    }
                    resetSaveButton()

                    KdsToast(
                        this,
                        binding.advertisingSettingsSaveButton,
                        1
                    ).show(
                        title = "",
                        message = getString(R.string.advertising_settings_save_failed_message),
                        state = ToastState.ERROR
                    )
                }
            }
        }

        // Each profile emission resets both preferences and the switch, so a refreshed profile
        // overrides any unsaved toggle; a null profile or null flag counts as opted out.
        viewModel.activeProfileLiveData().observe(viewLifecycleOwner) {
            initialPreference = it?.relevantAdsOptInt ?: false
            currentPreference = initialPreference
            // Setting the switch here can fire its checked-change listener, which then sees equal
            // preferences and disables saving.
            binding.advertisingSettingsOptInSwitch.isChecked = initialPreference
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Tapping anywhere on the row toggles the switch, which runs the same checked-change
            // logic as a direct tap.
            advertisingSettingsOptInLayout.setOnClickListener {
                advertisingSettingsOptInSwitch.toggle()
            }

            // The switch keeps only one checked-change listener, so this replaces the one attached
            // in onViewCreated; both update currentPreference and enable saving only when the
            // value differs from initialPreference.
            advertisingSettingsOptInSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (initialPreference != isChecked) {
                    advertisingSettingsSaveButton.enable()
                } else {
                    advertisingSettingsSaveButton.disable()
                }
                currentPreference = isChecked
            }

            advertisingSettingsSaveButton.setOnClickListener {
                // Sends the switch's state; the outcome comes back through
                // updateAdvertisingPreferencesLiveData, handled in observeAll.
                viewModel.updateAdvertisingPreferences(binding.advertisingSettingsOptInSwitch.isChecked)
            }
        }
    }

    private fun removeListeners() {
        // Without this, each onStart would add another observer to the same LiveData and every
        // result would be handled more than once.
        viewModel.updateAdvertisingPreferencesLiveData.removeObservers(viewLifecycleOwner)
        viewModel.activeProfileLiveData().removeObservers(viewLifecycleOwner)
    }

    /**
     * True while there is an unsaved change, for example stored false with the switch turned on.
     */
    private val didInitialPreferenceChange: Boolean
        get() = currentPreference != initialPreference

    private fun resetSaveButton() {
        if (didInitialPreferenceChange) {
            binding.advertisingSettingsSaveButton.enable()
        } else {
            binding.advertisingSettingsSaveButton.disable()
        }
    }
}
