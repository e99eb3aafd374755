/*
 * Declares the two sides of the pickup location step. The View formats and shows pickup dates, the
 * promise time and the refill warning, and receives button, phone and time option clicks. The
 * abstract Presenter, built on AbstractPresenter of that View, records the chosen store, payment
 * mode, promise time and pickup time, and sends the step's analytics.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pickup

import com.taltelin.mobile.components.mvp.AbstractPresenter
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation

/**
 * View and Presenter contract for the Rx cart checkout pickup location step.
 */
interface RxCartCheckoutPickupLocationContract {
    /**
     * Implemented by the pickup location screen.
     */
    interface View {
        fun formatDatesToDisplay()

        /**
         * Receives both the default pickup time and the soonest one, so the screen can show them
         * side by side.
         */
        fun displayPromiseTime(defaultDateTimeParts: DateTimeParts, soonest: DateTimeParts)

        /**
         * title and body may be null, matching the warning text getters that return null when the
         * configured value lacks them.
         */
        fun showOrHideRefillWarningMessage(show: Boolean, title: String?, body: String?)

        fun handleCheckoutButtonClick(v: android.view.View)

        fun handlePharmacyPhoneNumberTap(phoneNumber: String)

        fun handlePickupDateTimeOption(v: android.view.View)

        fun handlePickupDateTimeOptionASAP(v: android.view.View)
    }

    /**
     * Keeps the pickup choices of the step in the shared refills order model.
     */
    abstract class Presenter : AbstractPresenter<View>() {
        abstract fun checkToShowRefillWarningMessage()

        abstract fun setPickupStore(location: PharmacyPickupLocation)

        abstract fun isOnlinePayEnabledForStore(): Boolean

        abstract fun setPayAtStore(payAtStore: Boolean)

        abstract fun daysDifference(dateTimeParts: DateTimeParts): Int

        abstract fun getRefillsAddedToCart(): List<PrescriptionRefill>

        /**
         * The label of the chosen time option is kept apart from the UTC promise time set below.
         */
        abstract fun setPromiseTimeSelected(label: String)

        abstract fun setPromiseTime(dateTimeUtc: String)

        abstract fun setPickupDateTime(dateTimeParts: DateTimeParts)

        abstract fun sendCompleteAnalyticsEvent()

        abstract fun sendClickToCallAnalyticsEvent(phoneNumber: String)
    }
}
