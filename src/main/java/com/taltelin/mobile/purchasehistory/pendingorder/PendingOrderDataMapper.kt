/*
 * Converts a PurchaseDetails into PendingOrderData for display, or returns null.
 */
package com.taltelin.mobile.purchasehistory.pendingorder

import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData

interface PendingOrderDataMapper {
    fun fromPurchaseDetails(details: PurchaseDetails): PendingOrderData?
}
