/*
 * Restricts which components a start checkout event may report: each subclass is a singleton
 * object wrapping one ComponentName, exposed through value, and because the class is sealed no
 * other subclasses can be declared outside this file. Being Parcelable, a chosen component can be
 * passed inside a Bundle or Intent.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * List of allowed components for the start checkout scenario
 */
sealed class StartCheckoutComponent(val value: ComponentName) : Parcelable {

    // Cart
    @Parcelize object Cart : StartCheckoutComponent(ComponentName.Cart)
    /**
     * Pickup, delivery and ship carts each map to their own ComponentName, so they report
     * separately from the generic Cart.
     */
    @Parcelize object PickupCart : StartCheckoutComponent(ComponentName.PickupCart)
    @Parcelize object DeliveryCart : StartCheckoutComponent(ComponentName.DeliveryCart)
    @Parcelize object ShipCart : StartCheckoutComponent(ComponentName.ShipCart)
    @Parcelize object OrderComplete : StartCheckoutComponent(ComponentName.OrderComplete)
    @Parcelize object ForgettingSomething : StartCheckoutComponent(ComponentName.ForgettingSomething)
    @Parcelize object Stores : StartCheckoutComponent(ComponentName.Stores)
    @Parcelize object AddressBook : StartCheckoutComponent(ComponentName.AddressBook)

    // Order Ahead
    @Parcelize object OrderAheadCart : StartCheckoutComponent(ComponentName.OrderAheadCart)
    /**
     * Order Ahead entries follow the same pattern; adding a component here needs a matching
     * ComponentName entry to pass to the constructor.
     */
    @Parcelize object OrderAheadRecentOrders : StartCheckoutComponent(ComponentName.OrderAheadRecentOrders)
}
