/*
 * Sums item quantities, not lines, across shipments by status, and checks for items with and
 * without a marketplace.
 */
package com.taltelin.mobile.purchasehistory.model

val PurchaseDetails.itemsDelivered: Int
    get() = shipmentsList
        .filter { it.status == ShipmentStatus.DELIVERED }
        .flatMap { it.contents }
        .sumOf { it.quantity }

/**
 * Includes delivered quantities, so this is never below itemsDelivered.
 */
val PurchaseDetails.itemsShipped: Int
    get() = shipmentsList
        .filter { it.status == ShipmentStatus.SHIPPED }
        .flatMap { it.contents }
        .sumOf { it.quantity } +
        itemsDelivered

val PurchaseDetails.hasMarketplaceItems: Boolean
    get() = items.any {
        it.marketplace != null
    }

/**
 * Both flags can be true for a mixed order; with no items both are false.
 */
val PurchaseDetails.hasTaltelinItems: Boolean
    get() = items.any {
        it.marketplace == null
    }
