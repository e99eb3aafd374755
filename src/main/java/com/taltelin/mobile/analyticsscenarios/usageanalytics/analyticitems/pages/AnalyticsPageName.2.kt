package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a `when` over page names must cover every case, and adding a page object makes such
 * `when` expressions fail to compile until it is handled. Any subclass has to be Parcelable as
 * well.
 */
sealed class AnalyticsPageName : KeyValue, Parcelable {

    // Each page object passes its analytics page key to this constructor.
    sealed class HomePages(pageName: String) :
            AnalyticsPageName() {

        @Parcelize
        object TimeslotWidgetReserveTime : HomePages("app:home:reserve-time")
        @Parcelize
        object TimeslotWidgetChangeTime : HomePages("app:home:change-time")
        @Parcelize
        object SaleItems : HomePages("app:products:my-sale-items")
        @Parcelize
        object StartMyCart : HomePages("app:products:start-my-cart")
        @Parcelize
        object StartMyList : HomePages("app:products:start-my-list")
        @Parcelize
        object ShipToHome : HomePages("app:products:ship-to-home")
        @Parcelize
        object Regulars : HomePages("app:products:regulars")
        @Parcelize
        object WelcomeScreen : HomePages("app:welcome-screen")
        @Parcelize
        object InStore : HomePages("app:home:in-store")
        @Parcelize
        object InStoreLocation : HomePages("app:in-store:location")
        @Parcelize
        object Walgreens: HomePages("app:welcome-walgreens-customer")
        @Parcelize
        object Wayfinder : HomePages("app:home:wayfinder")
        @Parcelize
        object OrderAheadFreshHome : HomePages("app:home:order-ahead-fresh")
        @Parcelize
        object OrderAheadSplash : HomePages("app:home:order-ahead-splash")
        @Parcelize
        object OrderAheadPlaceOrder : HomePages("app:home:order-ahead-place-order")
    }
}
