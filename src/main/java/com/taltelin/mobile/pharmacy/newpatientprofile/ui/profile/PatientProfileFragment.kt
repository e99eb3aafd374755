/*
 * Shows one patient's profile and routes taps to other sections through the activity-shared
 * PatientProfileMainViewModel. onViewCreated sets the rewards header, observes
 * PatientProfileViewModel and calls init. A Success state runs bind, which fills the name, date of
 * birth, gender, address count, allergies and shopper card, and wires each row's click listener.
 * Rows with a usage context fire analytics before they navigate. Save passes the card field to the
 * view model, which re-runs init after a successful update, so a new Success rebinds the screen.
 * The error alert used by the other profile screens is also defined here.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientProfileFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileMainViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileMainViewModel.Navigation
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.PatientProfileViewModel.ViewState
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Overview of one patient's profile, with links to each section that can be edited.
 */
@ExperimentalCoroutinesApi
class PatientProfileFragment : AbstractFragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: PatientProfileFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<PatientProfileViewModel> { viewModelFactory }
    /**
     * Scoped to the activity so navigation requests reach the host.
     */
    private val mainViewModel by activityViewModels<PatientProfileMainViewModel> { viewModelFactory }
    /**
     * May be null, since newInstance accepts null. The view model then falls back through
     * getPatientOrDefault.
     */
    private val patientId by lazy { arguments?.getString(PATIENT_PROFILE_ID) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PatientProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled from bannerName before any state arrives, because it does not depend on the
        // patient.
        binding.rewardsHeaderText.text = getString(R.string.rx13b_patient_profile_rewards_header, viewModel.bannerName)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        // Page analytics fire only on a fresh start, not after recreation with saved state.
        viewModel.init(patientId, fireAnalytics = savedInstanceState == null)
    }

    private fun handleViewState(state: ViewState) {
        // The progress bar is visible only while the state is Loading.
        binding.progressBar.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
        when (state) {
            is ViewState.Success -> bind(state.patient, state.hasOtherPatients)
            ViewState.Unauthorized, ViewState.ProfileFailure -> activity?.finish()
            is ViewState.Failure -> showErrorAlertDialog(state.errMsg, state.backPress)
            ViewState.Loading -> Unit
        }
    }

    /**
     * May run more than once, for example after a saved card number triggers init again. Each run
     * replaces the click listeners, so none accumulate.
     */
    private fun bind(patient: PatientProfile, hasOtherPatients: Boolean) {
        val id = patient.patientId
        with(binding.patientSelectorContainer) {
            patientName.text = patient.fullName
            patientDob.text = getString(R.string.rx13b_patient_profile_dob, patient.dob)
            // Left empty when getGenderType returns null.
            patientGender.text = patient.relationshipType.getGenderType(patient.gender) ?: ""
            // hasOtherPatients is true only when more than one profile exists, so a single patient
            // has no switch.
            patientSwitch.visibility = if (hasOtherPatients) View.VISIBLE else View.GONE
            patientSwitch.setOnClickListener { navigate(Navigation.PatientSelector, PatientProfileAnalytics.SWITCH_PATIENT_USAGE_CONTEXT) }
        }
        binding.addressesOnFile.text = getString(R.string.rx13b_patient_profile_addresses_on_file, patient.patientAddresses.size)
        // joinToString uses ", ", so ["Penicillin", "Latex"] shows as "Penicillin, Latex". A null
        // or empty list shows the no-allergies text instead.
        binding.allergiesValue.text = patient.allergies?.takeIf { it.isNotEmpty() }?.joinToString()
            ?: getString(R.string.rx13b_patient_profile_no_allergies)
        binding.pharmacyProfileShopperCardId.text = patient.loyaltyCardNumber ?: ""
        // Shown only when the signed-in customer has a non-blank card number; this is checked each
        // time bind runs.
        binding.importCardButton.visibility = if (viewModel.customerLoyaltyCardNumber() != null) View.VISIBLE else View.GONE
        binding.importCardButton.setOnClickListener {
            // The number is read again at click time, and it only fills the field. Saving still
            // needs the Save button.
            viewModel.customerLoyaltyCardNumber()?.let { binding.pharmacyProfileShopperCardId.text = it }
        }
        binding.saveButton.setOnClickListener {
            // The view model skips the request when the text equals the stored number.
            viewModel.saveLoyaltyCardNumber(id, binding.pharmacyProfileShopperCardId.text)
        }
        // Only the contact row and the patient switch pass a usage context, so only they fire
        // navigation analytics.
        binding.contactNotifications.setOnClickListener { navigate(Navigation.ContactAndNotifications(id), PatientProfileAnalytics.CONTACT_NOTIFICATIONS_USAGE_CONTEXT) }
        binding.addressesOnFile.setOnClickListener { navigate(Navigation.AddressBook(id)) }
        binding.allergiesValue.setOnClickListener { navigate(Navigation.Allergies(id)) }
        binding.billingInformation.setOnClickListener { navigate(Navigation.BillingInformation(id)) }
    }

    /**
     * Analytics fire before navigation, and only when a usage context is given.
     */
    private fun navigate(navigation: Navigation, usageContext: String? = null) {
        usageContext?.let { viewModel.firePatientProfileNavigation(it) }
        mainViewModel.navigateTo(navigation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so no views are held after they are destroyed.
        _binding = null
    }

    companion object {
        const val TAG = "PatientProfileFragment"
        private const val PATIENT_PROFILE_ID = "PATIENT_PROFILE_ID"

        /**
         * profileId is nullable, so the argument may be stored as null.
         */
        fun newInstance(profileId: String?) = PatientProfileFragment().apply {
            arguments = Bundle().apply { putString(PATIENT_PROFILE_ID, profileId) }
        }
    }
}

/** The profile screens' error alert: OK closes it, and goes back too when [backPress] is set. */
internal fun Fragment.showErrorAlertDialog(errorMessage: StringResult, backPress: Boolean) {
    // Shows nothing when the fragment has no context, for example after it is detached.
    context?.let {
        // The single button reads OK, and the message is resolved to text with the fragment's
        // context.
        AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok), errorMessage.asString(it))
            .withCancelable(false)
            .withClickListener({ _, _ -> if (backPress) activity?.onBackPressed() }, 0)
            .build().show(childFragmentManager, "ALERT_DIALOG")
    }
}
