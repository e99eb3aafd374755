/*
 * Turns the shared view model's launch requests into navigation. Each MembershipUI value observed
 * from launchSomeMembershipUI either moves the nav controller between destinations of the graph or
 * starts an outside activity through a result launcher, and that activity's result goes back into
 * the view model. onCreate finds or creates the nav host before it sets the graph, and it reports
 * every destination change to the view model. An action is only taken when the current destination
 * defines it, so a request that does not fit the showing page does nothing.
 */
package com.taltelin.mobile.membership.enrollment.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.addressbook.ui.AddressBookActivity
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.membership.enrollment.R
import com.taltelin.mobile.membership.enrollment.databinding.ActivityEnrollmentLandingBinding
import com.taltelin.mobile.membership.enrollment.model.ui.MembershipUI
import com.taltelin.mobile.membership.enrollment.viewmodel.MembershipEnrollmentViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * Hosts the membership enrollment pages (res/xml/membership_enrollment_nav_graph.xml): the
 * memberships on offer, the confirmation with payment and terms, and the success page. The shared
 * [MembershipEnrollmentViewModel] says which page or outside screen (sign-in, address book) opens.
 */
class EnrollmentLandingActivity :
    ViewBindingNavigationActivity<ActivityEnrollmentLandingBinding>(ActivityEnrollmentLandingBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the lateinit viewModelFactory is read only on first use and not while the activity
     * is being constructed; the pages reach the same instance through activityViewModels.
     */
    private val viewModel: MembershipEnrollmentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MembershipEnrollmentViewModel::class.java]
    }

    private lateinit var navController: NavController

    /** Back from sign-in: the memberships are fetched again for the signed-in member. */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is not checked, so the memberships are refreshed whether or not sign-in
        // succeeded.
        viewModel.refreshMemberships()
    }

    /** The address picked in the address book prices the memberships. */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The String-only getParcelableExtra is deprecated on newer API levels, and the
            // suppression keeps using it.
            @Suppress("DEPRECATION")
            result.data?.getParcelableExtra<Address>(AddressBookActivity.EXTRA_SELECTED_ADDRESS)?.let {
                viewModel.updateAddress(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the host, so it is reused.
        // Only when it is absent is a new one added, with commitNow so that its navController
        // exists on the next line.
        val navHost = supportFragmentManager.findFragmentById(R.id.membership_navigation_host) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.membership_navigation_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = navHost.navController
        // The graph comes from an XML resource rather than from the layout, so it can only be set
        // once the host exists.
        navController.graph = navController.navInflater.inflate(R.xml.membership_enrollment_nav_graph)
        // The listener is also called at once for the destination that is already current, so the
        // view model learns the first page as well.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.membershipScreenChanged(destination)
        }
        viewModel.launchSomeMembershipUI.observe(this) { launch(it) }
    }

    private fun launch(ui: MembershipUI) {
        when (ui) {
            // Not inclusive: the landing page stays and every page above it, such as confirm or
            // success, is popped.
            MembershipUI.ENROLLMENT_LANDING_FRAGMENT ->
                navController.popBackStack(R.id.destination_membership_information_landing, false)
            MembershipUI.CONFIRM_ENROLLMENT_FRAGMENT ->
                navigate(R.id.action_membership_information_landing_to_confirm_enrollment)
            MembershipUI.SUCCESS_FRAGMENT ->
                navigate(R.id.action_membership_confirm_enrollment_to_success)
            MembershipUI.ADDRESS_ACTIVITY -> addressLauncher.launch(
                AddressBookActivity.buildSelectAddressIntent(this, ModalityType.DELIVERY, true)
            )
            // A signed-out member gives an address by signing in: it comes from their profile.
            MembershipUI.ADDRESS_FRAGMENT, MembershipUI.AUTHENTICATION_ACTIVITY -> signInLauncher.launch(
                AuthenticationActivity.buildIntent(this, EnrollmentLandingActivity::class.java.name)
            )
        }
    }

    /**
     * The action is looked up on the current destination first. For example, a second confirm
     * request while the confirm page already shows finds no such action there and is skipped,
     * where navigate would throw IllegalArgumentException.
     */
    private fun navigate(actionId: Int) {
        if (navController.currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId)
        }
    }

    override fun getToolbar(): Toolbar = binding.membershipToolbar.toolbar

    /**
     * Up first pops within the graph; only at the start destination does it fall back to the
     * activity's default.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
