package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Analytics page names. The Checkout ones are parcelable objects that pass
// their analytics page key up to the base class.
sealed class AnalyticsPageName : KeyValue, Parcelable {

    /**
     * Each subclass hands its key string to AnalyticsPageName, which passes it on to KeyValue.
     * Being sealed, every Checkout page is listed here, so a when over Checkout needs no else
     * branch.
     */
    sealed class Checkout(key: String) : AnalyticsPageName(key) {

        @Parcelize
        object SubmitDeliveryOrder : Checkout("app:checkout:delivery:review")
        @Parcelize
        object SelectPayment : Checkout("app:checkout:clicklist:payment")
        @Parcelize
        object ShipOrderConfirmation : Checkout("app:checkout:ship:complete")
        @Parcelize
        object PickupOrderConfirmation : Checkout("app:checkout:pickup:complete")
        @Parcelize
        object DeliveryOrderConfirmation : Checkout("app:checkout:delivery:complete")
        @Parcelize
        object OrderNotSubmitted : Checkout("app:checkout:order-not-submitted")
        @Parcelize
        object OrderSummary : Checkout("app:checkout:order-summary")
        /**
         * The four clicklist:complete keys share one prefix, so a report can group them under that
         * path.
         */
        @Parcelize
        object WhatsNext : Checkout("app:checkout:clicklist:complete:whats-next")
        @Parcelize
        object WhenYouArrive : Checkout("app:checkout:clicklist:complete:when-you-arrive")
        @Parcelize
        object QuestionsAboutMyOrder : Checkout("app:checkout:clicklist:complete:questions-about-order")
        @Parcelize
        object Payment : Checkout("app:checkout:clicklist:complete:payment")
        @Parcelize
        object TipAmount : Checkout("app:checkout:delivery:tip")
        @Parcelize
        object OrderAheadFreshConfirmation : Checkout("app:checkout:order-ahead-fresh:complete")
        @Parcelize
        object InStoreFulfillment : Checkout("app:checkout:in-store:fulfillment")
    }
}
