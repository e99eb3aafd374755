/*
 * Home screen pharmacy card in which each shortcut records a start-navigate analytics event
 * through HomePharmacyViewModel, then opens either the pharmacy or the store locator deep link.
 * The view model comes from the injected factory, so injection must run before onViewCreated first
 * reads viewModel. Sign-in state drives the rest: a signed-out emission shows the signed-out group
 * and starts the patient profile check. The result of that check then shows or hides the
 * enrollment offer.
 */
package com.taltelin.mobile.home.pharmacy.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.FragmentPharmacyBinding
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.home.pharmacy.viewmodel.HomePharmacyViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * The pharmacy card of the home screen. Every shortcut opens the pharmacy hub (or the store
 * locator to find a pharmacy), which asks for the pharmacy sign-in where needed.
 */
class HomePharmacyFragment :
    ViewBindingFragment<FragmentPharmacyBinding>(FragmentPharmacyBinding::inflate) {

    /**
     * Set by injection; the viewModels delegate reads it lazily, on the first access of viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: HomePharmacyViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            homePharmacyTv.text = viewModel.pharmacyTitle
            // Read once per view creation, so a change to the pay online feature shows only when
            // the view is created again.
            continueAsGuestTv.isVisible = viewModel.isGuestRefillAvailable()
            // Paired views (button and arrow, icon and text) share one usage context, so analytics
            // cannot tell which view of the pair was tapped.
            signInPharmacyBtn.setSafeOnClickListener { openPharmacy(USAGE_SIGN_IN) }
            ctaArrowSignIn.setSafeOnClickListener { openPharmacy(USAGE_SIGN_IN) }
            enrollPharmacyBtn.setSafeOnClickListener { openPharmacy(USAGE_ENROLL) }
            continueAsGuestTv.setSafeOnClickListener { openPharmacy(USAGE_GUEST_REFILL) }
            viewRefillsIb.setSafeOnClickListener { openPharmacy(USAGE_VIEW_REFILLS) }
            viewRefillsTv.setSafeOnClickListener { openPharmacy(USAGE_VIEW_REFILLS) }
            transferRxIb.setSafeOnClickListener { openPharmacy(USAGE_TRANSFER_RX) }
            transferRxTv.setSafeOnClickListener { openPharmacy(USAGE_TRANSFER_RX) }
            managePrescriptionsTv.setSafeOnClickListener { openPharmacy(USAGE_MANAGE_PRESCRIPTIONS) }
            ctaArrowSignOut.setSafeOnClickListener { openPharmacy(USAGE_MANAGE_PRESCRIPTIONS) }
            // Only the find-a-pharmacy views open the store locator; every other shortcut opens
            // the pharmacy deep link.
            findPharmacyIb.setSafeOnClickListener { open(USAGE_FIND_PHARMACY, STORE_LOCATOR_DEEP_LINK) }
            findPharmacyTv.setSafeOnClickListener { open(USAGE_FIND_PHARMACY, STORE_LOCATOR_DEEP_LINK) }
        }
        // Observed with viewLifecycleOwner so the observers end with the view and are not stacked
        // when the view is recreated.
        viewModel.pharmacySignedIn.observe(viewLifecycleOwner) { signedIn ->
            binding.signedInGroup.isVisible = signedIn
            binding.signedOutGroup.isVisible = !signedIn
            // The profile is checked only on signed-out emissions. A signed-in user therefore
            // leaves the enrollment views as the layout set them, unless an earlier signed-out
            // emission already set them.
            if (!signedIn) viewModel.checkPatientProfile()
        }
        // A user without an active patient profile is offered the enrollment.
        viewModel.patientProfileActive.observe(viewLifecycleOwner) { active ->
            binding.enrollPharmacyBtn.isVisible = !active
            binding.homeEnrollTv.isVisible = !active
        }
    }

    /**
     * All pharmacy shortcuts share one deep link, and only the usage context sent to analytics
     * tells them apart; for example, the view refills icon and text both send "view refills".
     */
    private fun openPharmacy(usageContext: String) = open(usageContext, PHARMACY_DEEP_LINK)

    private fun open(usageContext: String, deepLink: String) {
        viewModel.sendStartNavigateAnalytics(usageContext)
        DeepLinkLauncher.launch(requireActivity(), deepLink)
    }

    companion object {
        private const val PHARMACY_DEEP_LINK = "banner://pharmacy/pharmacy"
        private const val STORE_LOCATOR_DEEP_LINK = "banner://storelocator"
        private const val USAGE_SIGN_IN = "pharmacy sign in"
        private const val USAGE_ENROLL = "pharmacy enroll"
        private const val USAGE_GUEST_REFILL = "continue as guest"
        private const val USAGE_VIEW_REFILLS = "view refills"
        private const val USAGE_TRANSFER_RX = "transfer prescriptions"
        private const val USAGE_MANAGE_PRESCRIPTIONS = "manage prescriptions"
        private const val USAGE_FIND_PHARMACY = "find a pharmacy"

        fun newInstance(): HomePharmacyFragment = HomePharmacyFragment()
    }
}
