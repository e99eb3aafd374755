/*
 * Maps purchase history model values onto the older analytics scenario types.
 */
package com.taltelin.mobile.purchasehistory.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewOrderDetailsFulfillment
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType

/**
 * The when covers every OrderStatus case, so adding a status makes this fail to compile until it
 * is mapped.
 */
val OrderStatus.legacyAnalyticsValue: AnalyticsObject.OrderStatus
    get() = when (this) {
        OrderStatus.IN_PROGRESS -> AnalyticsObject.OrderStatus.Pending
        OrderStatus.CANCELED -> AnalyticsObject.OrderStatus.Cancelled
        OrderStatus.COMPLETE -> AnalyticsObject.OrderStatus.Completed
    }

/**
 * Flags are checked in order and the first true one wins, so a type that is both delivery and ship
 * reports Delivery. With no flag set, the result falls back to Pickup. shipmentsListSize is used
 * only for Ship and defaults to 0.
 */
fun PurchaseType.getLegacyAnalyticsValue(shipmentsListSize: Int = 0): ViewOrderDetailsFulfillment = when {
    isDelivery -> ViewOrderDetailsFulfillment.Delivery
    isShip -> ViewOrderDetailsFulfillment.Ship(shipmentsListSize)
    isInStore -> ViewOrderDetailsFulfillment.InStore
    isFuel -> ViewOrderDetailsFulfillment.FuelCenter
    else -> ViewOrderDetailsFulfillment.Pickup
}
