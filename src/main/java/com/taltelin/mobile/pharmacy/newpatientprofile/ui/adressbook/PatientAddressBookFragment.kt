/*
 * Shows one patient's address book, using the profile id stored in the arguments by newInstance.
 * onViewCreated attaches the adapter, starts observing the view model's state and then calls init
 * with that id. A success state fills the adapter, and a failure state shows a non-cancelable
 * dialog whose button goes back. An edit tap sends analytics through this screen's view model and
 * asks the activity-scoped main view model to navigate to the edit form.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientAddressBookFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileMainViewModel
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * View to display and manage patient addresses
 */
@ExperimentalCoroutinesApi
class PatientAddressBookFragment : AbstractFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: PatientAddressBookFragmentBinding? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<PatientAddressBookViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so navigation requests reach whatever observes the shared main view
     * model.
     */
    private val mainViewModel by activityViewModels<PatientProfileMainViewModel> { viewModelFactory }
    /**
     * Null when the fragment was created without newInstance; editAddress then does nothing.
     */
    private val patientId by lazy { arguments?.getString(PATIENT_PROFILE_ID) }
    private val adapter by lazy {
        PatientAddressBookAdapter(::editAddress)
    }

    /**
     * Throws if used outside the view lifecycle, for example after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PatientAddressBookFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressBookRecyclerView.adapter = adapter
        // The observer is bound to the view lifecycle, so it stops at onDestroyView and is
        // registered again when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.init(patientId)
    }

    /**
     * Function to handle view state based of the data from view model
     */
    private fun handleViewState(result: PatientAddressBookViewModel.AddressBookViewState) {
        when (result) {
            is PatientAddressBookViewModel.AddressBookViewState.Success -> adapter.setData(result.addressList)
            is PatientAddressBookViewModel.AddressBookViewState.Failure -> showErrorAlertDialog(result.errMsg)
        }
    }

    /**
     * Show error dialog
     */
    private fun showErrorAlertDialog(errorMessage: StringResult) {
        // No dialog is shown if the fragment is detached and has no context.
        context?.let {
            AlertDialogFragment.alertDialogFragment(
                getString(R.string.common_ok),
                errorMessage.asString(it)
            )
                .withCancelable(false)
                .withClickListener({ _, _ -> activity?.onBackPressed() }, 0)
                .build().show(childFragmentManager, "ALERT_DIALOG")
        }
    }

    /**
     * Navigate to edit address form
     */
    internal fun editAddress(addressId: String, analyticsPosition: Int) {
        // analyticsPosition arrives one-based from the adapter, so the first row reports 1.
        patientId?.let { profileId ->
            viewModel.fireEditAddressAnalytics(analyticsPosition)
            mainViewModel.navigateTo(PatientProfileMainViewModel.Navigation.EditAddress(profileId, addressId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold it while on the back stack.
        _binding = null
    }

    companion object {
        private const val PATIENT_PROFILE_ID = "PATIENT_PROFILE_ID"

        /**
         * The only place the profile id is put into the arguments that patientId reads.
         */
        fun newInstance(profileId: String) =
            PatientAddressBookFragment().apply {
                arguments = Bundle().apply {
                    putString(PATIENT_PROFILE_ID, profileId)
                }
            }

        public const val TAG = "PatientAddressBookFragment"
    }
}
