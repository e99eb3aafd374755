/*
 * Defines the pay-at-store screen's contract. The view only needs to move on to order review. The
 * presenter supplies the pickup store, which may be null, along with address and text formatting,
 * the completion analytics event and the continue action.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import com.taltelin.mobile.components.mvp.AbstractPresenter
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation

interface RefillPayAtStoreContract {
    interface View {

        fun navigateToReviewOrder()
    }

    abstract class Presenter : AbstractPresenter<View>() {

        abstract val pickUpStore: PharmacyPickupLocation?

        abstract fun concatCityStZip(city: String, state: String, zip: String): String

        abstract fun prepareText(text: String): String

        abstract fun sendCompleteAnalyticsEvent()

        abstract fun onContinue()
    }
}
