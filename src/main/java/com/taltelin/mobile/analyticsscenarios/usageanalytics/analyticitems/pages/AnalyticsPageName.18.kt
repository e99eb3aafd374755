package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Closed set of analytics page names; each leaf is a singleton object, so equality is identity and
 * a page name can be passed in a Bundle through Parcelable. Implements KeyValue, whose members are
 * not shown here.
 */
sealed class AnalyticsPageName(
    open val pageName: String
) : KeyValue, Parcelable {

    /**
     * final override stops a leaf from redefining pageName, so the value passed to the constructor
     * is the one every reader sees.
     */
    sealed class StoreLocator(final override val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object StoresTab : StoreLocator("app:storelocator:stores")

        @Parcelize
        object FuelTab : StoreLocator("app:storelocator:fuel")

        @Parcelize
        object ClicklistStoreLocator : StoreLocator("app:stores:clicklist")

        @Parcelize
        object StoreDetails : StoreLocator("app:stores:detail")

        @Parcelize
        object StoreLocatorOrderAheadFresh :
            StoreLocator("app:storelocator:order-ahead-fresh")

        @Parcelize
        object StoreDetailsOrderAheadFresh :
            StoreLocator("app:stores:detail:order-ahead-fresh")
    }

    sealed class OrderHistory(final override val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object PendingPurchases : OrderHistory("app:mypurchases:pending")

        @Parcelize
        object PastPurchases : OrderHistory("app:mypurchases:past")

        @Parcelize
        object CancelledPurchases : OrderHistory("app:mypurchases:cancelled")

        /**
         * Detail pages add a segment to their list's name, keeping the parent tab as a prefix.
         */
        @Parcelize
        object OrderDetailsWithinPending :
            OrderHistory("app:mypurchases:pending:orderdetails")

        @Parcelize
        object OrderDetailsWithinPostOrderComponent :
            OrderHistory("app:mypurchases:pending:postordercomponent")

        @Parcelize
        object OrderDetailsWithinPast : OrderHistory("app:mypurchases:past:orderdetails")

        @Parcelize
        object OrderDetailsWithinCancelled :
            OrderHistory("app:mypurchases:cancelled:orderdetails")
    }
}
