/*
 * Holds one order's summary for display and derives, once at construction, the status, type and
 * visibility flags a purchase-history screen reads. The icon and canceled-action string are
 * recomputed from those flags on every read.
 */
package com.taltelin.mobile.purchasehistory.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltelin.mobile.R
import java.time.LocalDate
import java.time.LocalTime

data class FulfillmentSummary(
    val orderNumber: String,
    val status: OrderStatus,
    val date: LocalDate,
    val purchaseType: PurchaseType,
    val windowDate: LocalDate?,
    val windowStartTime: LocalTime?,
    val windowEndTime: LocalTime?,
    val displayLocation: String,
    val total: Double,
    val savings: Double,
    val itemCount: Int,
    val deliverySubStatus: DeliverySubStatus? = null,
) {
    /**
     * These are stored at construction from the constructor arguments; copy() builds a new
     * instance, so it recomputes them.
     */
    val isPending: Boolean = status == OrderStatus.IN_PROGRESS
    val isCompleted: Boolean = status == OrderStatus.COMPLETE
    val isCanceled: Boolean = status == OrderStatus.CANCELED
    val isShip: Boolean = purchaseType.isShip()
    val isInStore: Boolean = purchaseType.isInStore()
    val isDelivery: Boolean = purchaseType.isDelivery()
    val isFuel: Boolean = purchaseType.isFuel()
    val showOrderDetailsHeader: Boolean = status.isPending()
    val showOrderDate: Boolean = !status.isPending()
    val showOrderNumber: Boolean = orderNumber.isNotEmpty() && !status.isPending()
    /**
     * Uses the device date at construction, so a summary kept past midnight keeps its old value.
     */
    val showDeliveryCallout = isDelivery && status.isComplete() && date == LocalDate.now()

    @get:DrawableRes
    val pastIconRes: Int
        get() =
            when {
                // The first true flag wins, and a type matching none falls back to the pickup
                // icon.
                isDelivery -> R.drawable.kds_icons_delivery
                isShip -> R.drawable.kds_icons_ship
                isInStore -> R.drawable.kds_icons_shop_in_store
                isFuel -> R.drawable.kds_icons_fuel_pump
                else -> R.drawable.kds_icons_pickup
            }

    @get:StringRes
    val canceledDeliveryActionRes: Int
        get() =
            when {
                // Other types yield 0, which Android never uses as a resource ID.
                isDelivery -> R.string.fulfillment_delivering_to
                isShip -> R.string.fulfillment_ships_to
                else -> 0
            }
}
