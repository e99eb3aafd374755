package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each page is a fixed key/value pair; value is nullable, and every page shown here passes null,
 * so only the key identifies the page.
 */
sealed class AnalyticsPageName(
    override val key: String,
    override val value: Value?
) : KeyValue, Parcelable {

    // Order history pages, each a parcelable singleton that carries its analytics page key.
    sealed class OrderHistory(
        key: String,
        value: Value?
    ) : AnalyticsPageName(key, value) {

        @Parcelize
        object UnavailableItemsAfterAddAllEvent : OrderHistory(
            key = "app:mypurchases:unavailable-items",
            value = null
        )

        @Parcelize
        object SingleViewPurchaseHistory : OrderHistory(
            key = "app:mypurchases",
            value = null
        )

        @Parcelize
        object Receipt : OrderHistory(
            key = "app:mypurchases:receipt",
            value = null
        )

        @Parcelize
        object RecentItems : OrderHistory(
            key = "app:mypurchases:recent-items",
            value = null
        )

        @Parcelize
        object CheckInPickup : OrderHistory(
            key = "app:mypurchases:check-in",
            value = null
        )

        /**
         * Check-in sub-steps extend the "app:mypurchases:check-in" key with one more colon
         * segment, keeping them grouped under the check-in page.
         */
        @Parcelize
        object CheckInPickupOnMyWay : OrderHistory(
            key = "app:mypurchases:check-in:on-my-way",
            value = null
        )

        @Parcelize
        object CheckInPickupParkingSpot : OrderHistory(
            key = "app:mypurchases:check-in:parking",
            value = null
        )

        @Parcelize
        object CheckInSuccess : OrderHistory(
            key = "app:mypurchases:check-in:confirmation",
            value = null
        )

        @Parcelize
        object RecentItemsFreshOrderAhead : OrderHistory(
            key = "app:mypurchases:recent-items:order-ahead-fresh",
            value = null
        )

        @Parcelize
        object CheckInPickupParkingSpotImHere : OrderHistory(
            key = "app:mypurchases:check-in:here",
            value = null
        )

        /**
         * Report-a-problem steps sit under "past:orderdetails", not directly under
         * "app:mypurchases" like the other pages.
         */
        @Parcelize
        object ReportAProblemSelectAnItem : OrderHistory(
            key = "app:mypurchases:past:orderdetails:select-an-item",
            value = null
        )

        @Parcelize
        object ReportAProblemSelectItemDetails : OrderHistory(
            key = "app:mypurchases:past:orderdetails:select-item-details",
            value = null
        )

        @Parcelize
        object ReportAProblemReviewRequest : OrderHistory(
            key = "app:mypurchases:past:orderdetails:review-request",
            value = null
        )
    }

}
