package com.taltelin.mobile.pharmacy.refillslist.ui.cart

import android.app.Activity
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo

/**
 * View and Presenter contract for the Rx cart summary.
 */
interface RxCartSummaryContract {
    /**
     * Implemented by the cart summary screen.
     */
    interface View

    /**
     * Holds the cart's refills and removes them from the cart.
     */
    interface Presenter {
        fun attachView(view: View)

        fun getRefillsAddedToCart(): MutableList<PrescriptionRefill>

        fun removeIconHasBeenSelected(activity: Activity, pharmacyUserRepo: PharmacyUserRepo, refill: PrescriptionRefill)

        fun sendStartAnalyticsEvent()

        fun sendRemoveScriptAnalyticsEvent()

        fun sendCustomerFacingServerScenario(userFacingMessage: String)
    }
}
