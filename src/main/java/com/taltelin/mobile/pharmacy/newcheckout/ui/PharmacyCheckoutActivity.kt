package com.taltelin.mobile.pharmacy.newcheckout.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper
import com.taltelin.mobile.pharmacy.newcheckout.ui.pharmacyselection.PharmacySelectionFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection.PrescriptionSelectionFragment
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.PharmacyReviewOrderFragment
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment
import javax.inject.Inject

/**
 * Pays online for the prescriptions the tracker found: pharmacy (when there are several), then
 * prescriptions, then the review with the card, then the submit dialog. The steps share the
 * activity-scoped [PharmacyCheckoutDataManager], filled from the extras.
 */
class PharmacyCheckoutActivity : BasePharmacyFragmentActivity() {

    @Inject
    lateinit var dataManager: PharmacyCheckoutDataManager

    val isGuestFlow: Boolean
        get() = intent.getBooleanExtra(EXTRA_GUEST_FLOW, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.rx14a_pharmacy_checkout_title)
        // The data manager is new with every activity instance, so a recreated activity takes the
        // selections it saved; a new one takes the tracker's data.
        val data = savedInstanceState?.getParcelable<PharmacyCheckoutDataWrapper>(EXTRA_CHECKOUT_DATA)
            ?: intent.getParcelableExtra(EXTRA_CHECKOUT_DATA)
        if (data == null) {
            finish()
            return
        }
        dataManager.setMap(data.pharmacyMap)
        data.selectedPaymentCard?.let { dataManager.setPaymentCard(it) }
        if (savedInstanceState == null) {
            // A choice of pharmacy is offered only when the prescriptions wait at more than one.
            if (data.pharmacyMap.size > 1) {
                showStep(PharmacySelectionFragment.newInstance(), PharmacySelectionFragment.TAG, false)
            } else {
                showPrescriptionSelection()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            EXTRA_CHECKOUT_DATA,
            PharmacyCheckoutDataWrapper(dataManager.getCheckoutDataMap(), dataManager.getSelectedPaymentCard())
        )
    }

    /** The first step shown stays the bottom of the back stack; each later step can go back. */
    fun showPrescriptionSelection() {
        showStep(
            PrescriptionSelectionFragment.newInstance(),
            PrescriptionSelectionFragment.TAG,
            supportFragmentManager.findFragmentById(R.id.content_container) != null
        )
    }

    fun showReviewOrder() {
        showStep(PharmacyReviewOrderFragment.newInstance(isGuestFlow), PharmacyReviewOrderFragment.TAG, true)
    }

    private fun showStep(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    companion object {
        const val EXTRA_CHECKOUT_DATA = RxTrackerStatusFragment.EXTRA_CHECKOUT_DATA
        const val EXTRA_GUEST_FLOW = RxTrackerStatusFragment.EXTRA_GUEST_FLOW
    }
}
