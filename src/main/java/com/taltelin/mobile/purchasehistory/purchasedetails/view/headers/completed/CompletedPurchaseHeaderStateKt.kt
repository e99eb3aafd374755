/*
 * Maps each purchase type to the string resource used as the completed-header title prefix, which
 * the state formats with the purchase date.
 */
@file:JvmName("CompletedPurchaseHeaderStateKt")

package com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed

import androidx.annotation.StringRes
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

@StringRes
fun PurchaseType.completedPurchaseHeaderPrefix(): Int {
    // There is no else branch, so a new PurchaseType must get a case here; Delivery and Instacart
    // share one title.
    return when (this) {
        PurchaseType.Pickup -> R.string.completed_purchase_header_title_pickup
        PurchaseType.Delivery, PurchaseType.Instacart -> R.string.completed_purchase_header_title_delivery
        PurchaseType.Ship -> R.string.completed_purchase_header_title_ship
        PurchaseType.InStore -> R.string.completed_purchase_header_title_in_store
        PurchaseType.Fuel -> R.string.completed_purchase_header_title_fuel
    }
}
