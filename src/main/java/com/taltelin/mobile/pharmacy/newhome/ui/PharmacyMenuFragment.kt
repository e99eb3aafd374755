/*
 * Draws the pharmacy menu screen and turns the view model's outputs into UI. It observes the
 * sign-in state to switch the sign in, enroll and sign out buttons, the loading flag for the
 * progress bar, the item list for the adapter, and navigation events that it resolves into
 * intents. Clicks only report to the view model, which decides where they lead, and navigate then
 * builds and starts the intent. The menu reloads on every resume. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.newhome.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyMenuFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.footer.ui.PharmacyFooterFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillActivity
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginActivity
import com.taltelin.mobile.pharmacy.newnotifications.ui.NotificationsActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The pharmacy hub: the menu of pharmacy jobs for the sign-in state, the sign in / sign out /
 * enroll buttons and the pharmacy footer.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class PharmacyMenuFragment : AbstractFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This view model is scoped to the fragment and built by the injected factory, so the factory
     * must be injected before the view model is first read.
     */
    private val viewModel by viewModels<PharmacyMenuViewModel> { viewModelFactory }

    private var _binding: PharmacyMenuFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is created with the fragment and outlives each view. The row title is resolved
     * to text with the current context and passed on, with the row position, as the analytics
     * usage context.
     */
    private val adapter = PharmacyMenuAdapter { item, position ->
        viewModel.onMenuItemSelected(item, item.title.asString(requireContext()), position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyMenuFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            pharmacyMenuRecycler.adapter = adapter
            menuSignInBtn.setText(R.string.pharmacy_menu_sign_in)
            menuSignOutBtn.setText(R.string.pharmacy_menu_sign_out)
            menuEnrollBtn.setText(R.string.pharmacy_menu_enroll)
            menuSignInBtn.setOnClickListener { viewModel.onSignInSelected() }
            menuSignOutBtn.setOnClickListener { viewModel.onSignOutSelected() }
            menuEnrollBtn.setOnClickListener { viewModel.onEnrollSelected() }
        }
        // The footer is added only when absent, because after recreation the child fragment
        // manager restores it by itself.
        if (childFragmentManager.findFragmentById(R.id.pharmacy_footer_fragment) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.pharmacy_footer_fragment, PharmacyFooterFragment())
                .commit()
        }
        // Sign in and enroll show only to a signed-out user, and sign out shows only to a
        // signed-in one.
        viewModel.pharmacyUserSignedIn.observe(viewLifecycleOwner) { signedIn ->
            binding.menuSignInBtn.visibility = if (signedIn) View.GONE else View.VISIBLE
            binding.menuEnrollBtn.visibility = if (signedIn) View.GONE else View.VISIBLE
            binding.menuSignOutBtn.visibility = if (signedIn) View.VISIBLE else View.GONE
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.menuProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Every new list replaces the adapter's contents in full.
        viewModel.menuItems.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.navigation.observe(viewLifecycleOwner) { navigate(it) }
    }

    override fun onResume() {
        super.onResume()
        // The menu reloads on every resume, and for a signed-in user the patient-profile check
        // runs again. Changes made on other screens, such as signing in, then show up on return.
        viewModel.loadMenu()
    }

    private fun navigate(navigation: PharmacyMenuViewModel.Navigation) {
        val context = requireContext()
        val intent = when (navigation) {
            // False is passed as the biometric flag, so a sign-in started from the menu is never
            // treated as a biometric one.
            PharmacyMenuViewModel.Navigation.SignIn -> PharmacyLoginActivity.build(context, false)
            is PharmacyMenuViewModel.Navigation.ExternalLink ->
                IntentUtil.buildIntentForOpeningWebpage(viewModel.bannerizeLink(navigation.url.asString(context)))
            is PharmacyMenuViewModel.Navigation.Screen -> screenIntent(context, navigation.item)
        }
        // An intent naming an activity not registered in the manifest, or a web link with no app
        // to open it, does nothing instead of crashing.
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // A pharmacy screen not registered in this build is not offered as a crash.
        }
    }

    /**
     * The screen of each menu item. Screens this build holds are built through their builders;
     * the others are named by class, so they open once they are registered.
     */
    private fun screenIntent(context: Context, item: PharmacyMenuItem): Intent = when (item) {
        PharmacyMenuItem.NewNotifications -> NotificationsActivity.build(context)
        PharmacyMenuItem.NewGuestRefills -> GuestRefillActivity.build(context)
        PharmacyMenuItem.NewFindPharmacy -> PharmacyLocatorActivity.build(context)
        // These screens are named by a class string through screen, so this fragment needs no
        // import of their activities.
        PharmacyMenuItem.PrescriptionStatus -> screen(context, "rxtracker.newui.RxTrackerActivity")
        PharmacyMenuItem.Refills -> screen(context, "refillslist.RefillsFromListActivity")
        PharmacyMenuItem.NewRefills -> screen(context, "refills.ui.RefillsActivity")
        PharmacyMenuItem.NewPrescriptionHistory -> screen(context, "prescriptionhistory.ui.PrescriptionHistoryActivity")
        PharmacyMenuItem.NewAddOrTransferPrescription -> screen(context, "newaddprescription.ui.AddPrescriptionActivity")
        PharmacyMenuItem.NewAutoRefill -> screen(context, "autorefill.ui.AutoRefillActivity")
        PharmacyMenuItem.NewPatientProfile -> screen(context, "newpatientprofile.ui.PatientProfileActivity")
        PharmacyMenuItem.AddPatient -> screen(context, "newpatientprofile.ui.PatientProfileActivity")
    }

    /**
     * Example: "refills.ui.RefillsActivity" becomes
     * com.taltelin.mobile.pharmacy.refills.ui.RefillsActivity. setClassName takes the package name
     * from the context.
     */
    private fun screen(context: Context, name: String): Intent =
        Intent().setClassName(context, "com.taltelin.mobile.pharmacy.$name")

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view. The observers
        // are bound to viewLifecycleOwner, so they stop as well.
        _binding = null
    }

    companion object {
        /**
         * PharmacyMenuActivity looks the fragment up by this tag to avoid adding it twice.
         */
        const val TAG = "PharmacyMenuFragment"
        fun newInstance() = PharmacyMenuFragment()
    }
}
