package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Analytics page names. Each Checkout page object passes a fixed analytics key to its parent.
 */
sealed class AnalyticsPageName(key: String? = null) : KeyValue, Parcelable {

    /**
     * Sealed, so every checkout page name is one of the objects below and a when over Checkout can
     * be exhaustive. Each key is fixed at construction and must stay unique, since reports group
     * by the key string.
     */
    sealed class Checkout(key: String) : AnalyticsPageName(key) {
        /**
         * Parcelize on an object lets the page name travel in a Bundle or Intent; unparcelling
         * yields the same singleton, so identity checks still hold.
         */
        @Parcelize
        object AddAddress : Checkout("app:checkout:address:add-address")

        @Parcelize
        object EditAddress : Checkout("app:checkout:address:edit-address")

        @Parcelize
        object PriceChange : Checkout("app:checkout:price-change")

        @Parcelize
        object ShipOrderCreationFailure : Checkout("app:checkout:ship:error")

        @Parcelize
        object ReviewShipOrder : Checkout("app:checkout:ship:substitutions")

        @Parcelize
        object ReviewPickupOrder : Checkout("app:checkout:pickup:substitutions")

        @Parcelize
        object ReviewDeliveryOrder : Checkout("app:checkout:delivery:substitutions")

        @Parcelize
        object PickupFalloutItems : Checkout("app:checkout:pickup:item-fallout")

        @Parcelize
        object DeliveryFalloutItems : Checkout("app:checkout:delivery:item-fallout")

        @Parcelize
        object ShipFalloutItems : Checkout("app:checkout:ship:item-fallout")

        /**
         * Replacement pages sit under the clicklist segment rather than pickup, delivery or ship.
         */
        @Parcelize
        object ReplacementItemSuggestions : Checkout("app:checkout:clicklist:replacement-item-suggestions")

        @Parcelize
        object ReplacementItemSearch : Checkout("app:checkout:clicklist:replacement-item-search")

        @Parcelize
        object SignIn : Checkout("app:checkout:clicklist:signin")

        @Parcelize
        object SubmitShipOrder : Checkout("app:checkout:ship:review")

        @Parcelize
        object SubmitPickupOrder : Checkout("app:checkout:pickup:review")
    }
}
