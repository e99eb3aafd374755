/*
 * Turns order summaries into the recent-receipt and past-order models used by the active orders
 * screen, taking the date shown on a receipt from the parsed creation date.
 */
package com.taltelin.mobile.mypurchases.activeorders.model

import com.taltelin.mobile.datetime.formatShortMonthDay
import com.taltelin.mobile.mypurchases.activeorders.creationLocalDate
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PastOrder
import com.taltelin.mobile.purchasehistory.model.RecentReceipt
import javax.inject.Inject

class OrderViewDataMapper @Inject constructor() {
    fun mapToRecentReceipt(orderSummary: OrderSummary) = with(orderSummary) {
        RecentReceipt(
            purchaseType = purchaseType,
            displayDate = creationLocalDate?.formatShortMonthDay() ?: "",
            orderSummary = this,
            displayLocation = storeVanityName
        )
    }

    /**
     * Wraps the summary without changing or filtering it.
     */
    fun mapToPastOrder(orderSummary: OrderSummary) = PastOrder(orderSummary)
}
