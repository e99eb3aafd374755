/*
 * Hosts the guest refill screens in one container and switches them whenever
 * GuestRefillNavigationViewModel emits a destination. navigate does one of three things: it swaps
 * the entry and submit fragments, shows the confirmation as a dialog with its analytics, or
 * finishes the activity on Close. currentDestination records the last full screen shown. It is
 * handed to the view model on each back press, so the view model decides what back does.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.guestrefill.ui.confirmation.GuestRefillConfirmationFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.entry.GuestRefillEntryFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.submit.GuestRefillSubmitFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Hosts the guest refill flow: entry, submit and confirmation, switched by
 * [GuestRefillNavigationViewModel].
 */
@FlowPreview
@ExperimentalCoroutinesApi
class GuestRefillActivity : BasePharmacyFragmentActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navigationViewModel by viewModels<GuestRefillNavigationViewModel> { viewModelFactory }

    /**
     * Starts as the entry screen. After recreation, onCreate rebuilds it from the fragment
     * manager.
     */
    private var currentDestination: GuestRefillNavigationViewModel.Navigation =
        GuestRefillNavigationViewModel.Navigation.GuestRefillEntry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // guestMode is set before any screen is shown.
        guestMode = true
        setTitle(R.string.pharmacy_guest_refill_title)
        navigationViewModel.navigation.observe(this) { navigate(it) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled, so every back press comes here, and the view model picks
            // the next destination from the current one.
            override fun handleOnBackPressed() = navigationViewModel.onBackPressed(currentDestination)
        })
        // A fresh start shows the entry screen. After recreation the fragment manager has already
        // restored the fragment, so only the destination is recovered, by looking for the submit
        // tag.
        if (savedInstanceState == null) {
            navigate(GuestRefillNavigationViewModel.Navigation.GuestRefillEntry)
        } else if (supportFragmentManager.findFragmentByTag(GuestRefillSubmitFragment.TAG) != null) {
            currentDestination = GuestRefillNavigationViewModel.Navigation.GuestRefillSubmit
        }
    }

    private fun navigate(destination: GuestRefillNavigationViewModel.Navigation) {
        when (destination) {
            GuestRefillNavigationViewModel.Navigation.GuestRefillEntry ->
                show(GuestRefillEntryFragment.newInstance(), GuestRefillEntryFragment.TAG)
            GuestRefillNavigationViewModel.Navigation.GuestRefillSubmit ->
                show(GuestRefillSubmitFragment.newInstance(), GuestRefillSubmitFragment.TAG)
            is GuestRefillNavigationViewModel.Navigation.GuestRefillConfirmation -> {
                navigationViewModel.fireConfirmationAnalytics(destination.prescriptionCount, destination.asap)
                // The confirmation appears as a dialog over the current screen rather than
                // replacing the container's content.
                GuestRefillConfirmationFragment.newInstance(destination.prescriptionCount, destination.promiseDate)
                    .show(supportFragmentManager, GuestRefillConfirmationFragment.TAG)
            }
            GuestRefillNavigationViewModel.Navigation.Close -> finish()
        }
        // A dialog destination leaves currentDestination unchanged, so back still refers to the
        // screen under the dialog.
        if (destination !is GuestRefillNavigationViewModel.Navigation.GuestRefillConfirmation) {
            currentDestination = destination
        }
    }

    private fun show(fragment: Fragment, tag: String) {
        // replace removes whatever screen is in content_container, and no back stack entry is
        // added, so back handling stays with the callback.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, tag)
            .commit()
    }

    companion object {
        @JvmStatic
        fun build(context: Context) = Intent(context, GuestRefillActivity::class.java)
    }
}
