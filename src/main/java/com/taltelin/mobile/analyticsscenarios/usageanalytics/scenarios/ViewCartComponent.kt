/*
 * Lists, as parcelable singleton objects, the places the cart can be opened from; each object's
 * value gives the ComponentName that a view-cart scenario reports. Every case is a Parcelize
 * object, so it holds no state of its own, and reading it back from a parcel yields that same
 * singleton.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * The components the cart can be opened from, each reported as its [ComponentName]. Parcelable so
 * the choice travels to the cart screen in its Intent.
 */
sealed class ViewCartComponent(val value: ComponentName) : Parcelable {
    /**
     * Each new case needs its own Parcelize annotation, because the sealed parent only declares
     * Parcelable.
     */
    @Parcelize
    object MiniCart : ViewCartComponent(ComponentName.MiniCart)

    @Parcelize
    object OrderAheadRecentOrders : ViewCartComponent(ComponentName.OrderAheadRecentOrders)

    @Parcelize
    object OrderDetails : ViewCartComponent(ComponentName.OrderDetails)

    @Parcelize
    object Leftovers : ViewCartComponent(ComponentName.Leftovers)

    @Parcelize
    object OrderError : ViewCartComponent(ComponentName.OrderError)

    @Parcelize
    object WeighItems : ViewCartComponent(ComponentName.WeighItems)

    @Parcelize
    object OrderComplete : ViewCartComponent(ComponentName.OrderComplete)

    @Parcelize
    object BottomNavigation : ViewCartComponent(ComponentName.BottomNavigation)

    @Parcelize
    object Menubar : ViewCartComponent(ComponentName.Menubar)

    @Parcelize
    object TopNavigation : ViewCartComponent(ComponentName.TopNavigation)

    @Parcelize
    object UnavailableItems : ViewCartComponent(ComponentName.UnavailableItems)
}
