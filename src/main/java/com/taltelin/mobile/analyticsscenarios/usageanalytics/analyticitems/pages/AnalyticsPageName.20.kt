package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Page names reported to usage analytics, grouped by app area: order history,
// modify-order and prescription (Rx) pages.
sealed class AnalyticsPageName(
    pageName: String
) : Parcelable,
    KeyValue {

    /**
     * Only this parameter is a plain constructor argument, so these names cannot be read back
     * through the subclass type.
     */
    sealed class OrderHistory(pageName: String) : AnalyticsPageName(pageName) {
        /**
         * Each page is a Parcelize object, so it can travel in a Bundle or Intent and be passed
         * between screens.
         */
        @Parcelize
        object ReportAProblemRequestSubmitted : OrderHistory("app:mypurchases:past:orderdetails:request-submitted")
    }

    /**
     * Unlike OrderHistory, this parameter is a val, so pageName can be read from any ModifyOrder
     * object; the base class itself keeps no property.
     */
    sealed class ModifyOrder(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object Review : ModifyOrder("app:modifyorder:review")

        @Parcelize
        object SignIn : ModifyOrder("app:modifyorder:signin")

        @Parcelize
        object Complete : ModifyOrder("app:modifyorder:complete")

        @Parcelize
        object ConfirmChanges : ModifyOrder("app:modifyorder:confirm-changes")

        @Parcelize
        object Payment : ModifyOrder("app:modifyorder:payment")

        @Parcelize
        object QuestionsAboutMyOrder : ModifyOrder("app:modifyorder:questions-about-order")

        @Parcelize
        object AddItemsToOrder : ModifyOrder("app:modifyorder:add-items")

        // Item fallout page names
        @Parcelize
        object ItemFalloutPickup : ModifyOrder("app:modifyorder:pickup:item-fallout")

        /**
         * Pickup, delivery and ship each get their own fallout page name, so the reporting code
         * must pick the one for the order's fulfillment type.
         */
        @Parcelize
        object ItemFalloutDelivery : ModifyOrder("app:modifyorder:delivery:item-fallout")

        @Parcelize
        object ItemFalloutShip : ModifyOrder("app:modifyorder:ship:item-fallout")

        // Modify Order Warning Screen
        @Parcelize
        object FlashSalesModifyWarning : ModifyOrder("app:modifyorder:flash-sales-modify-warning")
    }

    /**
     * Like ModifyOrder, this exposes pageName as a val.
     */
    sealed class Rx(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object AddScript : Rx("app:myprescriptions:add-script")

        @Parcelize
        object RxCart : Rx("app:myprescriptions:rx-cart")
    }
}
