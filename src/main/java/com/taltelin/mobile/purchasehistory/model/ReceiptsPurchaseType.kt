/*
 * Lists receipt purchase channels, each convertible to a PurchaseType.
 */
package com.taltelin.mobile.purchasehistory.model

/**
 * Purchase types of receipts, each mapping to a [PurchaseType].
 */
enum class ReceiptsPurchaseType {
    IN_STORE,
    FUEL_CENTER,
    PICKUP,
    DELIVERY,
    INSTACART,
    SHIP;
    /**
     * The when covers all six constants, so a new constant won't compile until it is mapped here.
     */
    fun toPurchaseType() = when (this) {
        IN_STORE -> PurchaseType.InStore
        FUEL_CENTER -> PurchaseType.Fuel
        PICKUP -> PurchaseType.Pickup
        INSTACART -> PurchaseType.Instacart
        DELIVERY -> PurchaseType.Delivery
        SHIP -> PurchaseType.Ship
    }
}
