/*
 * Defines a closed set of parcelable singleton values, each exposing through value the
 * ComponentName entry that shares its name. Because the base class is sealed, when expressions
 * over it can be exhaustive, so adding an object here requires updating every such branch.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Analytic components for the view order details component key value
 */
sealed class ViewOrderDetailsComponent(val value: ComponentName) : Parcelable {
    /**
     * Parcelize generates the Parcelable members for each object; without it an object would not
     * compile, since the base class declares Parcelable but implements none of its methods.
     */
    @Parcelize
    object PendingOrderWidget : ViewOrderDetailsComponent(ComponentName.PendingOrderWidget)
    @Parcelize
    object PendingPurchases : ViewOrderDetailsComponent(ComponentName.PendingPurchases)
    @Parcelize
    object PendingPickup : ViewOrderDetailsComponent(ComponentName.PendingPickup)
    @Parcelize
    object PendingPickupVo : ViewOrderDetailsComponent(ComponentName.PendingPickupVo)
    @Parcelize
    object PendingImHere : ViewOrderDetailsComponent(ComponentName.PendingImHere)
    @Parcelize
    object PendingDelivery : ViewOrderDetailsComponent(ComponentName.PendingDelivery)
    @Parcelize
    object PendingDeliveryVo : ViewOrderDetailsComponent(ComponentName.PendingDeliveryVo)
    /**
     * Split over two lines only for length; it still passes the same-named ComponentName entry to
     * the base constructor.
     */
    @Parcelize
    object PendingOutForDelivery :
        ViewOrderDetailsComponent(ComponentName.PendingOutForDelivery)

    @Parcelize
    object PendingShip : ViewOrderDetailsComponent(ComponentName.PendingShip)
    @Parcelize
    object PendingOnWay : ViewOrderDetailsComponent(ComponentName.PendingOnWay)
    @Parcelize
    object PastPurchases : ViewOrderDetailsComponent(ComponentName.PastPurchases)
    @Parcelize
    object CancelledPurchases :
        ViewOrderDetailsComponent(ComponentName.CancelledPurchases)

    @Parcelize
    object Home : ViewOrderDetailsComponent(ComponentName.Home)
    @Parcelize
    object OrderCard : ViewOrderDetailsComponent(ComponentName.OrderCard)
    @Parcelize
    object OrderDetailsToast : ViewOrderDetailsComponent(ComponentName.OrderDetailsToast)
    @Parcelize
    object ExchangeDetails : ViewOrderDetailsComponent(ComponentName.ExchangeDetails)
    @Parcelize
    object MyPurchases : ViewOrderDetailsComponent(ComponentName.MyPurchases)
    /**
     * Any new object needs both the Parcelize annotation and a ComponentName argument, as the base
     * constructor has no default.
     */
    @Parcelize
    object Substitutions : ViewOrderDetailsComponent(ComponentName.Substitutions)
}
