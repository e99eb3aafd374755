/*
 * Lets a patient who is not yet enrolled choose the filling pharmacy, review the contact settings,
 * accept the terms and enroll. Clicks go to its own AutoRefillEnrollmentViewModel, and that
 * model's viewState, enrollEnabled and enrolled are shown on screen. Two activity results come
 * back in: a pharmacy picked in the locator goes to the view model, and a successful edit of the
 * contact profile triggers a fresh load. When enrollment succeeds, the activity's shared view
 * model is told, and the activity then replaces this fragment with the prescription list.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui.enrollment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.AutoRefillEnrollmentFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.autorefill.ui.AutoRefillViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.registerPharmacySelection
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Enrollment of a patient not yet in auto refill: the filling pharmacy (changeable through the
 * pharmacy locator), the contact settings, the terms and the enroll button.
 */
@ExperimentalCoroutinesApi
class AutoRefillEnrollmentFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The form state belongs to this fragment; the patient selection is read and updated through
     * the activity-scoped model below.
     */
    private val viewModel: AutoRefillEnrollmentViewModel by viewModels { viewModelFactory }
    private val activityViewModel: AutoRefillViewModel by activityViewModels { viewModelFactory }

    private var _binding: AutoRefillEnrollmentFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a view reference held after onDestroyView
     * would leak the destroyed view.
     */
    private val binding get() = _binding!!

    /**
     * A missing argument gives an empty id rather than a crash.
     */
    private val patientId: String
        get() = requireArguments().getString(EXTRA_PATIENT_ID).orEmpty()

    /**
     * Both launchers are registered while the fragment is being constructed, because the Activity
     * Result API requires registration before the fragment is created.
     */
    private val selectPharmacy = registerPharmacySelection { facilityId, name, address, phoneNumber ->
        viewModel.onPharmacySelected(facilityId, name, address, phoneNumber)
    }

    /**
     * Only RESULT_OK reloads, which re-reads the contact data from the patient profile; a pharmacy
     * already picked is kept across that reload.
     */
    private val updateContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.load(patientId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AutoRefillEnrollmentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.checkboxAutoRefillTerms.setOnCheckedChangeListener { _, checked -> viewModel.onTermsChecked(checked) }
        // The view model repeats every check behind enrollEnabled, so a click that arrives while
        // the button is disabled does nothing.
        binding.btnEnroll.setOnClickListener { viewModel.enroll(patientId) }
        binding.enroll.btnSelectOrChangeLocation.setOnClickListener {
            selectPharmacy.launch(PharmacyLocatorActivity.buildForSelection(requireContext()))
        }
        // Both buttons open the same profile screen for this patient, and both return through
        // updateContact.
        listOf(binding.notificationSettings.btnSetupNotification, binding.notificationSettings.btnViewSettings).forEach {
            it.setOnClickListener { updateContact.launch(PatientProfileActivity.buildForAutoRefillUpdate(requireContext(), patientId)) }
        }
        viewModel.enrollEnabled.observe(viewLifecycleOwner) { binding.btnEnroll.isEnabled = it }
        // The event fires once per enrollment, so the activity's patient flips to enrolled only
        // one time.
        viewModel.enrolled.observe(viewLifecycleOwner) { activityViewModel.onPatientEnrolled() }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility =
                if (state is AutoRefillEnrollmentViewModel.ViewState.Loading) View.VISIBLE else View.GONE
            // On Failure only a toast appears; the fields keep whatever the last Ready state
            // showed.
            when (state) {
                is AutoRefillEnrollmentViewModel.ViewState.Ready -> {
                    binding.enroll.pharmacyName.text = state.pharmacy?.name
                    binding.enroll.pharmacyAddressLine.text = state.pharmacy?.address
                    binding.enroll.pharmacyPhoneNumber.text = state.pharmacy?.phoneNumber
                    binding.notificationSettings.contactEmail.text = state.contact?.email
                    binding.notificationSettings.contactPhone.text = state.contact?.phoneNumber
                    binding.notificationSettings.contactNotifyPref.text = state.contact?.notificationPreference
                }
                is AutoRefillEnrollmentViewModel.ViewState.Failure ->
                    Toast.makeText(requireContext(), state.message.asString(requireContext()), Toast.LENGTH_LONG).show()
                AutoRefillEnrollmentViewModel.ViewState.Loading -> Unit
            }
        }
        // The view model survives a configuration change with its state, so it loads only on first
        // creation or when that state is missing.
        if (savedInstanceState == null || viewModel.viewState.value == null) {
            viewModel.load(patientId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG: String = "AutoRefillEnrollmentFragment"
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"

        fun build(patientId: String): AutoRefillEnrollmentFragment = AutoRefillEnrollmentFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_PATIENT_ID, patientId) }
        }
    }
}
