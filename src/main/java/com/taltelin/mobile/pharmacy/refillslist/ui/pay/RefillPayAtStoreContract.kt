package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.components.mvp.AbstractPresenter
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation

interface RefillPayAtStoreContract {
    interface View {

        fun navigateToReviewOrder()
    }

    @StabilityInferred(parameters = 0)
    abstract class Presenter : AbstractPresenter<View>() {

        /**
         * Returns null when there is no pickup store to show.
         */
        abstract fun getPickUpStore(): PharmacyPickupLocation?

        abstract fun concatCityStZip(city: String, state: String, zip: String): String

        abstract fun prepareText(text: String): String

        abstract fun sendCompleteAnalyticsEvent()

        abstract fun onContinue()
    }
}
