/*
 * Decides from an order summary's date, purchase type and status whether it counts as a recent
 * receipt.
 */
package com.taltelin.mobile.mypurchases.activeorders

import com.taltelin.mobile.datetime.isWithinDaysAgo
import com.taltelin.mobile.datetime.parseLocalDateOrNull
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import java.time.LocalDate

/**
 * Parsed again on each read and null when the creation date yields no date.
 */
val OrderSummary.creationLocalDate: LocalDate?
    get() = creationDate.parseLocalDateOrNull()

fun OrderSummary.isRecentReceipt(): Boolean {
    // Comparing with true makes an order with no parsable date count as not recent.
    return creationLocalDate?.isWithinDaysAgo(2) == true &&
        !purchaseType.isFuel &&
        !purchaseType.isShip &&
        status.isComplete
}
