/*
 * Declares the analytics events the purchase history screens report, mostly navigations. Some
 * carry the list position, purchase type or order status, and implementations decide how each is
 * recorded.
 */
package com.taltelin.mobile.purchasehistory.analytics

import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType

interface PurchaseHistoryAnalytics {
    fun ordersPageLoaded()
    fun navigateToModifyFromList(position: Int)
    fun navigateToModifyFromDetails()
    fun navigateToModifyFromHome(purchaseType: PurchaseType)
    fun navigateToRecentItems(position: Int)
    fun navigateToOrders(position: Int)
    fun navigateToWebReceipt(receiptUrl: String)
    fun navigateToReceiptImage()
    fun navigateToVendorInbox()
    fun storeAddressClick(status: OrderStatus)
}
