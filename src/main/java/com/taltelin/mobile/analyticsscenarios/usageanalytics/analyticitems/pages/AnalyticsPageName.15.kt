package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Analytics page names; each page is a parcelable singleton that carries its page key.
sealed class AnalyticsPageName(pageName: String) : KeyValue, Parcelable {

    companion object {
        /**
         * Every page key starts with this prefix, so a Savings key reads "app:savings" and a
         * sub-page adds a colon segment, as in "app:savings:coupons".
         */
        private const val APP_KEY = "app:"
    }


    /**
     * Each subclass re-declares pageName as a public val; the parent takes it only as a
     * constructor argument and keeps no property of its own.
     */
    sealed class SavingsCenter(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object Savings : SavingsCenter(APP_KEY + "savings")

        @Parcelize
        object SavingsOverview : SavingsCenter(APP_KEY + "savings" + ":overview")

        @Parcelize
        object Registration : SavingsCenter(APP_KEY + "savings" + ":registration")

        @Parcelize
        object Coupons : SavingsCenter(APP_KEY + "savings" + ":coupons")

        @Parcelize
        object WeeklyAds : SavingsCenter(APP_KEY + "savings" + ":weeklyads")

        @Parcelize
        object CashBack : SavingsCenter(APP_KEY + "savings" + ":cashback")

       @Parcelize
       object CashbackEducation : SavingsCenter(APP_KEY +"savings" + ":cashback-education")

       @Parcelize
       object SavingsCenterStreakPopup : SavingsCenter(APP_KEY + "savings" + ":savings-streak-complete")
    }



        /**
         * Checkout keys name the fulfillment mode before the page, as in
         * "app:checkout:pickup:locker-pickup"; the address page has no mode segment.
         */
        sealed class Checkout(val pageName: String) : AnalyticsPageName(pageName) {

            // Checkout pages
            @Parcelize
            object ShipFulfillment : Checkout(APP_KEY + "checkout" + ":ship:fulfillment")

            @Parcelize
            object PickupFulfillment : Checkout(APP_KEY + "checkout" + ":pickup:fulfillment")

            @Parcelize
            object DeliveryFulfillment : Checkout(APP_KEY + "checkout" + ":delivery:fulfillment")

            @Parcelize
            object LockerPickup : Checkout(APP_KEY + "checkout" + ":pickup:locker-pickup")

            @Parcelize
            object InstacartAccount : Checkout(APP_KEY + "checkout" + ":delivery:instacart")

            @Parcelize
            object DeliveryAddresses: Checkout(APP_KEY + "checkout" + ":address")
        }

}
