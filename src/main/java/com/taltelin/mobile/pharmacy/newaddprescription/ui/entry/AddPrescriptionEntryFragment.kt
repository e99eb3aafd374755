/*
 * Shows the signed-in order details and forwards every input to AddPrescriptionEntryViewModel,
 * which holds the state and does the validation; the fragment only renders that view model's
 * LiveData. The activity-scoped AddPrescriptionViewModel supplies the selected patient and
 * receives the finished order. A patient change comes in through selectedPatient, and a valid
 * continue goes out through onOrderDetailsEntered. The fulfillment choice swaps the pharmacy card
 * for the shipping list, and the pharmacy locator and the patient selector are both opened from
 * here.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.AddPrescriptionEntryBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newaddprescription.ui.AddPrescriptionViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist.AddPrescriptionPatientSelectorFragment
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionFulfillmentType
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.registerPharmacySelection
import com.taltelin.mobile.pharmacy.util.setOrHide
import com.taltelin.mobile.pharmacy.util.toPatientDataWrapper
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Order details of a signed-in patient: the patient, in store or mail, the pharmacy or the
 * shipping address and card, and easy-open caps.
 */
@ExperimentalCoroutinesApi
class AddPrescriptionEntryFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModel is scoped to this fragment, while activityViewModel is scoped to the host
     * activity, so it is the same instance the activity observes.
     */
    private val viewModel: AddPrescriptionEntryViewModel by viewModels { viewModelFactory }
    private val activityViewModel: AddPrescriptionViewModel by activityViewModels { viewModelFactory }

    private var _binding: AddPrescriptionEntryBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept as a fragment field, so it outlives each view; it is detached in onDestroyView.
     */
    private val shippingInfoAdapter = ShippingInfoAdapter()

    /**
     * The pharmacy picked in the locator goes to the view model, which fetches its promise time
     * before showing it.
     */
    private val selectPharmacy = registerPharmacySelection { facilityId, name, address, phoneNumber ->
        viewModel.onPharmacySelected(facilityId, name, address, phoneNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddPrescriptionEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shippingInfoRecycler.adapter = shippingInfoAdapter
        // The order of the entries matters: the entry at MAIL_POSITION must be mail, and the entry
        // at index 0 must be in store.
        binding.orderTypeSpinner.setInputEntries(
            listOf(getString(R.string.rxb12_add_prescription_in_store), getString(R.string.rxb12_add_prescription_mail))
        )
        binding.orderTypeSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val type = if (position == MAIL_POSITION) AddPrescriptionFulfillmentType.Mail else AddPrescriptionFulfillmentType.InStore
                viewModel.onFulfillmentTypeSelected(type)
                showFulfillment(type)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        })
        // Restores the visible section from the view model, which keeps the chosen type across
        // recreation.
        showFulfillment(viewModel.fulfillmentType)
        binding.pharmacyContent.btnSelectOrChangeLocation.setOnClickListener {
            selectPharmacy.launch(PharmacyLocatorActivity.buildForSelection(requireContext()))
        }
        binding.patientSelectorContainer.patientSwitch.visibility =
            if (activityViewModel.canSwitchPatient) View.VISIBLE else View.GONE
        binding.patientSelectorContainer.patientSwitch.setOnClickListener {
            // The selector is shown on parentFragmentManager, next to this fragment, and gets the
            // current patient id, or null when no patient is selected.
            AddPrescriptionPatientSelectorFragment.newInstance(activityViewModel.selectedPatient.value?.patientId)
                .show(parentFragmentManager, AddPrescriptionPatientSelectorFragment.TAG)
        }
        binding.continueBtn.setOnClickListener {
            // Only the raw choices are passed; the view model decides whether they are enough and
            // answers through event.
            viewModel.onContinue(
                binding.easyOpenCheckbox.isChecked,
                shippingInfoAdapter.getSelectedAddress(),
                shippingInfoAdapter.getSelectedCard()
            )
        }
        activityViewModel.selectedPatient.observe(viewLifecycleOwner) { patient ->
            patient ?: return@observe
            val wrapper = patient.toPatientDataWrapper(selected = true)
            binding.patientSelectorContainer.patientName.text = wrapper.name
            binding.patientSelectorContainer.patientDob.text = wrapper.dob
            binding.patientSelectorContainer.patientGender.text = wrapper.gender
            // load skips a patient that is already loaded, so a value delivered again after
            // recreation does not trigger another fetch.
            viewModel.load(patient.patientId)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            // Continue stays disabled while pharmacy data loads, so no order can be built from a
            // pharmacy that is only partly loaded.
            binding.continueBtn.isEnabled = !it
        }
        viewModel.shippingInfo.observe(viewLifecycleOwner) { shippingInfoAdapter.setShippingInfoList(it) }
        viewModel.pharmacy.observe(viewLifecycleOwner) { pharmacy ->
            with(binding.pharmacyContent) {
                // With no pharmacy, every row gets null, the promise time header is hidden, and
                // the button asks the user to select a location rather than change it.
                pharmacyName.setOrHide(pharmacy?.name)
                pharmacyAddressLine.setOrHide(pharmacy?.address)
                pharmacyAddressLine2.setOrHide(pharmacy?.address2)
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
                is AddPrescriptionEntryViewModel.Event.Continue -> activityViewModel.onOrderDetailsEntered(event.order)
                is AddPrescriptionEntryViewModel.Event.Error ->
                    Toast.makeText(requireContext(), event.message.asString(requireContext()), Toast.LENGTH_LONG).show()
                // Only a host that is a BasePharmacyFragmentActivity reacts to this event; any
                // other host ignores it.
                AddPrescriptionEntryViewModel.Event.Unauthorized ->
                    (activity as? BasePharmacyFragmentActivity)?.pharmacySignOnNotificationAndFinish()
            }
        }
    }

    private fun showFulfillment(type: AddPrescriptionFulfillmentType) {
        val mail = type == AddPrescriptionFulfillmentType.Mail
        binding.shippingInfoRecycler.visibility = if (mail) View.VISIBLE else View.GONE
        binding.pharmacyContent.root.visibility = if (mail) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the retained adapter does not
        // keep the destroyed RecyclerView.
        binding.shippingInfoRecycler.adapter = null
        _binding = null
    }

    companion object {
        const val TAG = "AddPrescriptionEntryFragment"
        private const val MAIL_POSITION = 1

        fun newInstance() = AddPrescriptionEntryFragment()
    }
}
