/*
 * Drives the guest refill submit screen from the viewState LiveData of GuestRefillSubmitViewModel.
 * onViewCreated wires the list, the continue button and the observer, then calls init. Each state
 * does one of three things: it fills the screen, shows an error dialog, or asks the
 * activity-scoped GuestRefillNavigationViewModel to move to entry or confirmation. That last
 * request is how this screen hands control back to GuestRefillActivity.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyGuestRefillSubmitBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillNavigationViewModel
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import javax.inject.Inject

/**
 * Shows the prescriptions the query found, the pickup pharmacy and the pickup time choice, and
 * submits the guest refill.
 */
class GuestRefillSubmitFragment : AbstractFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<GuestRefillSubmitViewModel> { viewModelFactory }

    /**
     * Scoped to the activity, so this is the same instance that GuestRefillActivity observes.
     */
    private val navigationViewModel by activityViewModels<GuestRefillNavigationViewModel> { viewModelFactory }

    private var _binding: PharmacyGuestRefillSubmitBinding? = null
    private val binding get() = _binding!!

    /**
     * When a row is removed, the adapter hands the removed item to the view model.
     */
    private val adapter = GuestRefillSubmitAdapter { viewModel.removeRx(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyGuestRefillSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.prescriptionRecyclerView.adapter = adapter
        binding.prescriptionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.continueButton.setOnClickListener {
            // Sends true when the default time option is checked and false when any other option
            // is checked.
            viewModel.submit(binding.defaultRadioBtn.isChecked)
        }
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        // Runs on every view creation, including when the view is rebuilt.
        viewModel.init()
    }

    private fun handleViewState(state: GuestRefillSubmitViewModel.ViewState) {
        // Loading shows only the progress bar. Every other state shows the content and the buttons
        // before the per-state work below.
        val loading = state is GuestRefillSubmitViewModel.ViewState.Loading
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.contentContainer.visibility = if (loading) View.GONE else View.VISIBLE
        binding.btnContainer.visibility = if (loading) View.GONE else View.VISIBLE
        when (state) {
            is GuestRefillSubmitViewModel.ViewState.SetupView -> with(binding) {
                pharmacyInfo.rxTrackerPharmacyDetailsBannerLogo.setImageResource(state.pharmacyLogo)
                pharmacyInfo.rxTrackerPharmacyDetailsName.text = state.pharmacyName
                pharmacyInfo.rxTrackerPharmacyDetailsAddress1.text = state.pharmacyAddress
                pharmacyInfo.rxTrackerPharmacyDetailsAddress2.text = state.pharmacyAddressLine2
                defaultRadioBtn.text = state.defaultTime.asString(requireContext())
                // Checks the default option only when nothing is checked yet, so a later SetupView
                // keeps the user's choice.
                if (radioGroup.checkedRadioButtonId == View.NO_ID) defaultRadioBtn.isChecked = true
                // enableSubmitBtn decides whether continue can be tapped.
                continueButton.isEnabled = state.enableSubmitBtn
                adapter.setQueryItems(state.queryItems)
            }
            GuestRefillSubmitViewModel.ViewState.NavigateToEntry ->
                navigationViewModel.moveTo(GuestRefillNavigationViewModel.Navigation.GuestRefillEntry)
            is GuestRefillSubmitViewModel.ViewState.Error -> {
                val message = state.errorMessage.asString(requireContext())
                // The resolved message and the response code go to analytics before the dialog is
                // shown.
                viewModel.sendUserConstraintError(message, state.responseCode)
                // The dialog is shown in the child fragment manager, so it belongs to this
                // fragment.
                AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok), message)
                    .withCancelable(false)
                    .build().show(childFragmentManager, "ALERT_DIALOG")
            }
            is GuestRefillSubmitViewModel.ViewState.Success -> navigationViewModel.moveTo(
                GuestRefillNavigationViewModel.Navigation.GuestRefillConfirmation(
                    state.prescriptionCount, state.promiseDate, state.asap
                )
            )
            // Loading needs nothing beyond the visibility already set above.
            GuestRefillSubmitViewModel.ViewState.Loading -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "GuestRefillSubmitFragment"
        fun newInstance() = GuestRefillSubmitFragment()
    }
}
