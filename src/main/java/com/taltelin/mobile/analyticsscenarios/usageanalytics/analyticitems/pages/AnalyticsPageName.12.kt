package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

import kotlinx.android.parcel.Parcelize

/**
 * Private constructor limits subclasses to those nested here, so every page name is one of the
 * fixed objects below. The name is passed up but not stored at this level.
 */
abstract class AnalyticsPageName private constructor(pageName: String) : KeyValue, Parcelable {

    /**
     * Each object's pageName is a colon-separated path; cart variants extend "app:shopping:cart"
     * and list variants extend "app:shopping:list".
     */
    abstract class CartAndList private constructor(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object Cart : CartAndList("app:shopping:cart")

        @Parcelize
        object PickupCart : CartAndList("app:shopping:cart:pickup")

        @Parcelize
        object DeliveryCart : CartAndList("app:shopping:cart:delivery")

        @Parcelize
        object ShipCart : CartAndList("app:shopping:cart:ship")

        @Parcelize
        object Leftovers : CartAndList("app:shopping:cart:leftovers")

        @Parcelize
        object CartStoreLocator : CartAndList("app:shopping:cart:stores")

        @Parcelize
        object CartSort : CartAndList("app:shopping:cart:sort")

        @Parcelize
        object List : CartAndList("app:shopping:list")

        @Parcelize
        object ManageLists : CartAndList("app:shopping:list:manage-lists")

        @Parcelize
        object ListSort : CartAndList("app:shopping:list:sort")

        @Parcelize
        object OrderAheadCart : CartAndList("app:shopping:cart:in-store:order-ahead-fresh")
    }
}
