/*
 * Collects a guest's pickup pharmacy and patient details, then hands a checked order to the view
 * model shared with the host activity. Picking a pharmacy launches the locator through
 * selectPharmacy, and its result goes to viewModel.onPharmacySelected, which looks up the promise
 * time and publishes pharmacy for this fragment to render. Continue reads every input and passes
 * it, with validity flags from the inputs' own checks, to viewModel.onContinue. A Continue event
 * forwards the order to activityViewModel.onOrderDetailsEntered, and an Error event shows a toast.
 * While a lookup runs, loading shows the progress bar and disables continue.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.AddPrescriptionGuestEntryBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newaddprescription.model.GuestPatientData
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionViewModel
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.registerPharmacySelection
import com.taltelin.mobile.pharmacy.util.setOrHide
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Order details of a guest: the pharmacy (through the pharmacy locator) and the patient's details.
 */
@ExperimentalCoroutinesApi
class AddPrescriptionGuestFragment : AbstractFragment() {

    /**
     * Both view model delegates below read this factory lazily, so it must be injected before
     * onViewCreated first touches them.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the picked pharmacy survives a configuration change but is not
     * seen by other steps.
     */
    private val viewModel: AddPrescriptionGuestViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, which is how the finished order reaches the next step.
     */
    private val activityViewModel: AddPrescriptionViewModel by activityViewModels { viewModelFactory }

    private var _binding: AddPrescriptionGuestEntryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!

    /**
     * Receives the picked pharmacy's id, name, address and phone, and starts the promise time
     * lookup for it.
     */
    private val selectPharmacy = registerPharmacySelection { facilityId, name, address, phoneNumber ->
        viewModel.onPharmacySelected(facilityId, name, address, phoneNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddPrescriptionGuestEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state picker offers the entries of the state abbreviation array, and its selection
        // is sent as the state.
        binding.patientState.setInputEntries(resources.getStringArray(R.array.state_abbreviation_array).toList())
        binding.pharmacyContent.btnSelectOrChangeLocation.setOnClickListener {
            selectPharmacy.launch(PharmacyLocatorActivity.buildForSelection(requireContext()))
        }
        // Required fields are trimmed, so input that is only spaces counts as missing. Optional
        // fields become null when blank, for example a home phone of "  " is sent as null. In
        // contactValid a blank phone or email counts as valid, and only filled ones must pass
        // their own check: a valid mobile number with blank home phone and email gives true.
        binding.continueBtn.setOnClickListener {
            with(binding) {
                viewModel.onContinue(
                    GuestPatientData(
                        firstName = patientFirstName.text.trim(),
                        lastName = patientLastName.text.trim(),
                        dob = patientDob.text,
                        homePhone = patientHomePhone.text.ifBlank { null },
                        mobilePhone = patientMobilePhone.text.ifBlank { null },
                        addressLine1 = patientAddressLine1.text.trim(),
                        addressLine2 = patientAddressLine2.text.ifBlank { null },
                        city = patientCity.text.trim(),
                        state = patientState.getSelectedItem().toString(),
                        zipCode = patientZipCode.text.trim(),
                        email = patientEmail.text.ifBlank { null }
                    ),
                    dobValid = patientDob.isValidDate(),
                    contactValid = (patientHomePhone.text.isBlank() || patientHomePhone.isValid) &&
                        (patientMobilePhone.text.isBlank() || patientMobilePhone.isValid) &&
                        (patientEmail.text.isBlank() || patientEmail.isValid)
                )
            }
        }
        // Disabling continue during the promise time lookup keeps the user from continuing with a
        // pharmacy that is still being set.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            binding.continueBtn.isEnabled = !it
        }
        // Null means no pharmacy has been picked yet, so the promise time header is hidden and the
        // button asks to select a location. Once one is picked, the button offers to change it.
        viewModel.pharmacy.observe(viewLifecycleOwner) { pharmacy ->
            with(binding.pharmacyContent) {
                pharmacyName.setOrHide(pharmacy?.name)
                pharmacyAddressLine.setOrHide(pharmacy?.address)
                // The second address line is always hidden, because Pharmacy carries only a single
                // address string.
                pharmacyAddressLine2.visibility = View.GONE
                pharmacyPhoneNumber.setOrHide(pharmacy?.phoneNumber)
                promiseTimeValue.setOrHide(pharmacy?.formattedPromiseTime)
                promiseTimeHeader.visibility = if (pharmacy == null) View.GONE else View.VISIBLE
                btnSelectOrChangeLocation.setText(
                    if (pharmacy == null) R.string.rxb12_add_prescription_select_location else R.string.rxb12_add_prescription_change_location
                )
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AddPrescriptionGuestViewModel.Event.Continue -> activityViewModel.onOrderDetailsEntered(event.order)
                is AddPrescriptionGuestViewModel.Event.Error ->
                    Toast.makeText(requireContext(), event.message.asString(requireContext()), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Dropping the binding releases the old view, and any later read of binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "AddPrescriptionGuestFragment"

        fun newInstance() = AddPrescriptionGuestFragment()
    }
}
