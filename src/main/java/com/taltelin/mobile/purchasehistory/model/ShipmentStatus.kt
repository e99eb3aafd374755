/*
 * Shipment states, each with the label shown for it. ShipmentPackage derives its visibility flags
 * from the PENDING and CANCELED checks.
 */
package com.taltelin.mobile.purchasehistory.model

enum class ShipmentStatus(val displayString: String) {
    CANCELED("Unavailable Items"),
    DELIVERED("Arrived"),
    SHIPPED("Shipped"),
    PENDING("Preparing Shipment");

    fun isPending() = this == PENDING

    fun isCanceled() = this == CANCELED
}
