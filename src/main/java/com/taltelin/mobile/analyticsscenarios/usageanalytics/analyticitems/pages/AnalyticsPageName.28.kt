package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each page is a singleton object carrying one fixed page-name string, so only the nested objects
 * can be instances and parcelling one only has to record which object it is.
 */
sealed class AnalyticsPageName constructor(
        private val pageName: String) : KeyValue, Parcelable {

    /**
     * Analytics related to Scan, Bag, Go
     */
    sealed class ScanBagGo constructor(
            val pageName: String) : AnalyticsPageName(pageName) {
        /**
         * Several of these names share the "app:checkout" prefix across groups, so a name must not
         * be changed without checking the others for collisions.
         */
        @Parcelize
        object Tutorial : ScanBagGo("app:sbg:tutorial")

        @Parcelize
        object InfoScreen : ScanBagGo("app:sbg:info")

        @Parcelize
        object PinEntry : ScanBagGo("app:pin")

        @Parcelize
        object CheckoutOptions : ScanBagGo("app:checkout:options")

        @Parcelize
        object ItemFallout : ScanBagGo("app:checkout:sbg:item-fallout")

        @Parcelize
        object SubmitOrder : ScanBagGo("app:checkout:sbg:review")

        @Parcelize
        object CartSummary : ScanBagGo("app:checkout:item-summary")

        @Parcelize
        object WeighItems : ScanBagGo("app:checkout:weigh-items")

        @Parcelize
        object ScalePairing : ScanBagGo("app:scale-pairing")

        @Parcelize
        object TransferSuccess : ScanBagGo("app:checkout:transfer-success")

        @Parcelize
        object OrderConfirmation : ScanBagGo("app:checkout:sbg:complete")

        @Parcelize
        object OrderAheadFresh :
                ScanBagGo("app:checkout:in-store:review:order-ahead-fresh")
    }

    /**
     * Analytics related to Financial Services
     */
    sealed class FinancialServices constructor(val pageName: String) :
            AnalyticsPageName(pageName) {

        @Parcelize
        object PaymentRewardsCard :
                FinancialServices("app:payment-rewards-card")
    }

}
