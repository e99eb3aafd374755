/*
 * Builds an Address from the form and hands it to the activity-scoped ProfileCompletionViewModel,
 * then moves on when the view model's event streams answer. In the regular flow the chain is:
 * save, then the field check, then validateAddress, then validateAddressEvents. That leads either
 * to saving directly or to a dialog offering the suggested correction, then addNewAddress, then
 * saveResultEvents, which opens the all-set page or shows an error toast. In the delivery-only
 * flow, continue sends the address for validateAddressForOcado; its result is stored with the
 * eligibility flag and the confirmation page opens. The form survives leaving the page through
 * retainCurrentAddress and retainedAddressLiveData.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.addressbook.ui.AddressBookViewModel
import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.databinding.FragmentProfileCompletionAddressBinding
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.utils.AddressUtils
import com.taltelin.mobile.ui.KdsToastData
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.app.StateSpinnerUtil
import com.taltelin.mobile.validation.ZipCodeString
import javax.inject.Inject

/**
 * The address step of profile completion. The address is checked by the address validation
 * service and saved to the profile (a suggested correction is offered first); for the
 * delivery-only banner it is instead checked against the delivery zone and kept on the device.
 */
class ProfileCompletionAddressFragment :
    ViewBindingFragment<FragmentProfileCompletionAddressBinding>(FragmentProfileCompletionAddressBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shares the activity's instance, so the actions posted here reach the activity's observer.
     */
    private val viewModel: ProfileCompletionViewModel by activityViewModels { viewModelFactory }

    /** The address sent for the delivery-zone check, saved once the check answers. */
    private var addressInCheck: Address? = null

    /**
     * The flow mode is read from the view model instead of from the fragment's arguments.
     */
    private val ocadoFlow: Boolean
        get() = viewModel.hideStoreBasedFeatures

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setListeners()
        setObservers()
    }

    private fun setView() {
        binding.apply {
            profileCompletionBannerLogo.setImageResource(viewModel.logoResourceId)
            // Both placeholders get the total step count, because this is the last step.
            stepNumber.text = getString(
                R.string.text_step_count,
                viewModel.totalProfileCompletionSteps,
                viewModel.totalProfileCompletionSteps
            )
            addressEntryStateOrProvince.setInputEntries(
                resources.getStringArray(R.array.state_abbreviation_array).toList()
            )
            // The delivery-only flow hides the step count, save, skip and mailing switch, and
            // shows only continue.
            stepNumber.isVisible = !ocadoFlow
            addressEntrySaveButton.isVisible = !ocadoFlow
            skipThisStepButton.isVisible = !ocadoFlow
            addressEntryMailingAddressSwitch.isVisible = !ocadoFlow
            mailingAddressDesc.isVisible = !ocadoFlow
            ocadoAddressEntryContinueButton.isVisible = ocadoFlow
        }
    }

    private fun setListeners() {
        // Only asks the view model; the activity shows the dialog when the action arrives.
        binding.buttonClose.setOnClickListener { viewModel.showConfirmSkipDialog() }
        // Skipping goes straight to the all-set page without saving, and the button's text is the
        // analytics label.
        binding.skipThisStepButton.setOnClickListener {
            viewModel.sendEndFlowAnalytics(binding.skipThisStepButton.text.toString(), STEP_INDEX)
            viewModel.loadAllSetFragment()
        }
        binding.addressEntrySaveButton.setOnClickListener {
            // Nothing is sent while any field fails its check; the failing fields show their
            // messages instead.
            if (validateAddressFields()) {
                viewModel.validateAddress(getCurrentAddress(), getString(R.string.profile_completion_address_validating))
            }
        }
        binding.ocadoAddressEntryContinueButton.setOnClickListener {
            if (validateAddressFields()) {
                // A snapshot is kept so the check's answer is saved with the address that was
                // checked, even if the form is edited while waiting.
                addressInCheck = getCurrentAddress()
                viewModel.validateAddressForOcado(
                    getCurrentAddress(),
                    getString(R.string.profile_completion_address_validating),
                    getString(R.string.profile_completion_address_check_failed)
                )
            }
        }
        binding.addressEntryStateOrProvince.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val country = StateSpinnerUtil.getCountryFromIndex(requireContext(), position)
                // The zip keyboard follows the country of the chosen state. A null answer counts
                // as false and gives a numeric keyboard.
                binding.addressEntryZipcode.setInputType(
                    if (viewModel.isInputTypeVariationPostalAddress(country) == true) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                    } else {
                        InputType.TYPE_CLASS_NUMBER
                    }
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    private fun setObservers() {
        // A null value is ignored, so it never clears what is already typed.
        viewModel.retainedAddressLiveData.observe(viewLifecycleOwner) { address -> address?.let { preFillForm(it) } }
        viewModel.validateAddressEvents.observe(viewLifecycleOwner) { validation ->
            val current = getCurrentAddress()
            val suggested = validation?.addressValidationData?.address
            // With no suggested address lines (the event, the address or its lines null, or the
            // lines empty), the address is saved as typed and no dialog is shown.
            if (suggested?.addressLines.isNullOrEmpty()) {
                saveAddress(current)
            } else {
                current.streetAddress = viewModel.getStreetAddress(suggested!!)
                current.city = suggested.cityTown
                current.state = suggested.stateProvince
                current.postalCode = suggested.postalCode
                showValidationDialog(current)
            }
        }
        viewModel.validateAddressForModalityEvents.observe(viewLifecycleOwner) { result ->
            val address = addressInCheck ?: getCurrentAddress()
            // Stored whether the address is eligible or not, along with its eligibility.
            viewModel.saveAddressToPreference(address, result.isEligible)
            viewModel.sendContinueFlowAnalyticsForOcado()
            viewModel.loadOcadoConfirmationFragment()
        }
        // Any result that is not Failure counts as success and moves on to the all-set page.
        viewModel.saveResultEvents.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AddressBookViewModel.SaveResult.Failure -> viewModel.showKdsToast(
                    KdsToastData(ToastState.ERROR, result.errorMessage)
                )
                else -> {
                    viewModel.sendContinueFlowAnalytics(STEP_INDEX)
                    viewModel.sendSuccessFlowAnalytics()
                    viewModel.loadAllSetFragment()
                }
            }
        }
    }

    private fun saveAddress(address: Address) {
        viewModel.addNewAddress(
            address,
            getString(R.string.profile_completion_address_save_failed),
            getString(R.string.profile_completion_address_saving)
        )
    }

    /** Offers the corrected address; declining saves the address as typed. */
    private fun showValidationDialog(corrected: Address) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_completion_address_did_you_mean)
            .setMessage(AddressUtils.formattedAddressString(corrected))
            .setPositiveButton(R.string.profile_completion_address_use_suggested) { _, _ -> saveAddress(corrected) }
            .setNegativeButton(R.string.profile_completion_address_keep_mine) { _, _ -> saveAddress(getCurrentAddress()) }
            .show()
    }

    /**
     * Every text field is trimmed. The mailing switch decides HOME or DELIVERY even in the
     * delivery-only flow, where the switch is hidden.
     */
    private fun getCurrentAddress(): Address = Address.Builder().apply {
        streetAddress = binding.addressEntryAddressOne.text.trim().toString()
        addressLine2 = binding.addressEntryAddressTwo.text.trim().toString()
        city = binding.addressEntryCity.text.trim().toString()
        val position = binding.addressEntryStateOrProvince.getSelectedItemPosition()
        state = StateSpinnerUtil.getSelectedStateOrProvinceAbbreviation(requireContext(), position)
        countryCode = StateSpinnerUtil.getCountryFromIndex(requireContext(), position)
        postalCode = binding.addressEntryZipcode.text.trim().toString()
        setAddressType(
            if (binding.addressEntryMailingAddressSwitch.isChecked) Address.Type.HOME else Address.Type.DELIVERY
        )
    }.build()

    private fun preFillForm(address: Address) {
        binding.addressEntryAddressOne.text = address.streetAddress.orEmpty()
        binding.addressEntryAddressTwo.text = address.addressLine2.orEmpty()
        binding.addressEntryCity.text = address.city.orEmpty()
        binding.addressEntryZipcode.text = address.postalCode.orEmpty()
        binding.addressEntryStateOrProvince.setSelection(
            StateSpinnerUtil.getStateIndexByAbbreviation(requireContext(), address.state.orEmpty())
        )
    }

    /** Street, city, state and a zip valid for the state's country are required. */
    private fun validateAddressFields(): Boolean {
        // All four checks run before the messages are set, so each field shows or clears its own
        // message in one pass.
        val address = getCurrentAddress()
        val streetOk = address.streetAddress.isNotBlank()
        val cityOk = address.city.isNotBlank()
        val stateOk = address.state.isNotBlank()
        // The zip is judged against the country that the spinner position maps to.
        val zipOk = ZipCodeString(address.postalCode).isValidZip(address.countryCode)
        binding.addressEntryAddressOne.showValidationMessage(!streetOk)
        binding.addressEntryCity.showValidationMessage(!cityOk)
        binding.addressEntryStateOrProvince.showValidationMessage(!stateOk)
        binding.addressEntryZipcode.showValidationMessage(!zipOk)
        return streetOk && cityOk && stateOk && zipOk
    }

    override fun onDestroyView() {
        // Kept in the shared view model so the form is filled again when the page comes back.
        viewModel.retainCurrentAddress(getCurrentAddress())
        super.onDestroyView()
    }

    private companion object {
        /** The address is the last profile step: its analytics index. */
        const val STEP_INDEX = 3
    }
}
