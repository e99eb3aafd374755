/*
 * Derives the receipt widget's header and subheader string resources, and the subheader's format
 * arguments, from a RecentReceipt. ReceiptWidgetView reads these in bind.
 */
@file:JvmName("ReceiptWidgetViewKt")

package com.taltelin.mobile.mypurchases.activeorders.receiptwidget

import androidx.annotation.StringRes
import com.taltelin.mobile.mypurchases.R
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.RecentReceipt

/**
 * A null date or location is dropped, so the array holds zero, one or two strings in that order.
 */
val RecentReceipt.subHeaderExtras: Array<String>
    get() = listOfNotNull(displayDate, displayLocation).toTypedArray()

@get:StringRes
val RecentReceipt.headerRes: Int
    get() = when (purchaseType) {
        PurchaseType.Pickup -> R.string.receipt_widget_header_pickup_complete
        PurchaseType.Delivery, PurchaseType.Instacart -> R.string.receipt_widget_header_delivery_complete
        PurchaseType.InStore -> R.string.receipt_widget_header_instore_complete
        else -> R.string.receipt_widget_header_fallback
    }

@get:StringRes
val RecentReceipt.subHeaderRes: Int
    get() = if (subHeaderExtras.size > 1) {
        R.string.receipt_widget_subheader_double
    } else {
        R.string.receipt_widget_subheader_single
    }
