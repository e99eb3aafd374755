/*
 * Hosts the refill flow by observing RefillsViewModel.navigation. Each event carries a destination
 * and an optional title, and the matching fragment is swapped into the content container. Finish
 * closes the activity, and Confirmation shows a dialog without changing the current step.
 * currentDestination records the step on screen, and back presses pass it to the view model, which
 * decides what to emit next.
 */
package com.taltelin.mobile.pharmacy.refills.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel.Navigation
import com.taltelin.mobile.pharmacy.refills.ui.chooserefilltype.RefillChooseTypeFragment
import com.taltelin.mobile.pharmacy.refills.ui.confirmation.RefillsOrderConfirmationDialog
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillListFragment
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsFragment
import com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails.PickupPharmacyDetailsFragment
import com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewFragment
import com.taltelin.mobile.pharmacy.refills.ui.rxcart.RxCartFragment
import javax.inject.Inject

/**
 * Hosts the refill flow: shows the screen for each step RefillsViewModel navigates to.
 */
class RefillsActivity : BasePharmacyFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RefillsViewModel by viewModels { viewModelFactory }

    /** The step on screen; back and continue are resolved from it. */
    var currentDestination: Navigation = Navigation.ChooseRefillType
        /**
         * Changes only when a step's fragment is shown, never for Finish or Confirmation.
         */
        private set

    override fun getLayoutId(): Int = R.layout.rx13c_refills_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigation.observe(this) { (destination, title) ->
            title?.let { setTitle(it.asString(this)) }
            when (destination) {
                Navigation.Finish -> finish()
                is Navigation.Confirmation -> RefillsOrderConfirmationDialog.build(destination.bodyText)
                    .showIn(this)
                else -> {
                    // Recorded before showing the fragment, so a back press always reports the
                    // step now on screen.
                    currentDestination = destination
                    show(screenFor(destination))
                }
            }
        }
        // init runs only on first creation, so the flow does not restart on recreation.
        if (savedInstanceState == null) viewModel.init()
    }

    /**
     * Any destination not listed, ChooseRefillType included, gets RefillChooseTypeFragment. Each
     * call creates a new fragment, so a step shown again starts fresh.
     */
    private fun screenFor(destination: Navigation): Fragment = when (destination) {
        Navigation.RefillsList -> RefillListFragment()
        Navigation.RefillsCart -> RxCartFragment()
        Navigation.PharmacyDetails -> PickupPharmacyDetailsFragment()
        Navigation.MailOrderDetails -> MailOrderDetailsFragment()
        Navigation.Review -> RefillsReviewFragment()
        else -> RefillChooseTypeFragment()
    }

    private fun show(fragment: Fragment) {
        // Nothing is added to the back stack, so the fragment manager holds no history and back
        // depends entirely on the view model.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so the system back never closes the activity directly; it closes
        // only when the view model emits Finish.
        viewModel.onBackPressed(currentDestination)
    }
}
