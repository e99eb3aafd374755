package com.taltelin.mobile.mypurchases.list.view.model

import androidx.annotation.StringRes
import com.taltelin.mobile.purchasehistory.model.PastOrder
import com.taltelin.mobile.purchasehistory.model.RecentReceipt
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData

/**
 * This class represents the list of adapter items that will be added to recycler view.
 * This can be different section header, individual entries and advertisement.
 */
sealed class MyPurchasesAdapterItem {
    /**
     * Singleton with no payload, so every advertisement slot compares equal to every other one.
     */
    object Advertisement : MyPurchasesAdapterItem()
    /**
     * Holds only a string resource id, so two headers with the same text compare equal.
     */
    data class Header(@StringRes val displayRes: Int) : MyPurchasesAdapterItem()
    /**
     * Equality follows the wrapped order, so list diffing treats items with equal orders as the
     * same entry.
     */
    data class PastOrderItem(val order: PastOrder) : MyPurchasesAdapterItem()
    data class PendingOrderItem(val orderData: PendingOrderData) : MyPurchasesAdapterItem()
    data class RecentReceiptItem(val recentReceipt: RecentReceipt) : MyPurchasesAdapterItem()
}
