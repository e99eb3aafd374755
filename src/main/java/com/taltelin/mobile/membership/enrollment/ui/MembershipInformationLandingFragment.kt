/*
 * Shows the membership list and the address it is priced for, and forwards the list adapter's taps
 * to the shared view model. One observed list state decides which of the loading indicator, error
 * message, empty placeholder and list is shown. The adapter is also given what it needs to draw
 * each option's buttons: whether the member is signed in (read in onResume), whether the address
 * is full, and the values of the view model's checkout loading and error live data.
 */
package com.taltelin.mobile.membership.enrollment.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.membership.enrollment.R
import com.taltelin.mobile.membership.enrollment.databinding.FragmentMembershipInformationLandingBinding
import com.taltelin.mobile.membership.enrollment.ui.adapter.MembershipOptionsRecyclerViewAdapter
import com.taltelin.mobile.membership.enrollment.viewmodel.MembershipEnrollmentViewModel
import com.taltelin.mobile.membership.enrollment.viewmodel.MembershipEnrollmentViewModel.MembershipOptionListState
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The memberships on offer at the member's address, each with its price and benefits, and the
 * address they are priced for. Enrolling needs a signed-in member and a full address.
 */
class MembershipInformationLandingFragment :
    ViewBindingFragment<FragmentMembershipInformationLandingBinding>(FragmentMembershipInformationLandingBinding::inflate) {

    @Inject
    internal lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    /**
     * Scoped to the activity, so the confirm and success pages see the same chosen option and
     * address.
     */
    private val viewModel: MembershipEnrollmentViewModel by activityViewModels { viewModelFactory }

    /**
     * The adapter is created with the fragment and outlives its views. Its lambdas read viewModel
     * only when tapped, so building it at construction does not touch the not-yet-injected
     * factory.
     */
    private val optionsAdapter = MembershipOptionsRecyclerViewAdapter(
        checkAvailabilityOptionSelected = { viewModel.requestAddressUpdate() },
        enrollNowOptionSelected = { viewModel.enrollNow(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.enrollmentBannerWelcomeTitle.text = getString(R.string.enrollment_banner_welcome_title, banner.displayText)
        binding.membershipRecyclerView.adapter = optionsAdapter
        binding.enrollmentAddressUpdateLink.setOnClickListener { viewModel.requestAddressUpdate() }
        binding.enrollmentBannerMembershipDetails.setOnClickListener { viewModel.requestMembershipDetails() }
        observeAll()
    }

    /**
     * Read in onResume so that, on return from the sign-in screen, the adapter sees the new
     * sign-in state; onViewCreated would not run again for that.
     */
    override fun onResume() {
        super.onResume()
        optionsAdapter.isUserAuthenticated = taltelinUserManagerComponent.isAuthenticated
    }

    private fun observeAll() {
        viewModel.boostAddress.observe(viewLifecycleOwner) { address ->
            binding.enrollmentAddress.text = address?.address
            binding.enrollmentAddress.contentDescription = address?.accessibilityText
            binding.enrollmentAddressLayout.isVisible = address != null
            // A null or partial address both give false.
            optionsAdapter.isAddressAvailable = address?.isFullAddress == true
        }
        viewModel.boostAddressLinkTextResId.observe(viewLifecycleOwner) {
            binding.enrollmentAddressUpdateLink.setText(it)
        }
        // Each of the four views is visible only for its matching state.
        viewModel.membershipOptionsListState.observe(viewLifecycleOwner) { state ->
            binding.getMembershipsLoadingIndicator.isVisible = state is MembershipOptionListState.Loading
            binding.membershipCallFailedMessage.isVisible = state is MembershipOptionListState.Error
            binding.noMembershipsPlaceholder.root.isVisible = state is MembershipOptionListState.Empty
            binding.membershipRecyclerView.isVisible = state is MembershipOptionListState.Populated
            // The list data is replaced only when populated; in the other states the old data
            // stays but is hidden.
            if (state is MembershipOptionListState.Populated) {
                optionsAdapter.boostMembershipOptions = state.boostOptions
            }
        }
        // Both values are passed to the adapter unchanged.
        viewModel.creatingCheckoutLoading.observe(viewLifecycleOwner) { optionsAdapter.enrollingLoadingForId = it }
        viewModel.creatingCheckoutError.observe(viewLifecycleOwner) { optionsAdapter.enrollingFailedForId = it }
    }
}
