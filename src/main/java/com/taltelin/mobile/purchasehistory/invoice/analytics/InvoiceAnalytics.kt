package com.taltelin.mobile.purchasehistory.invoice.analytics

import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Wrapper around telemetry events for the receipt image screen.
 */
class InvoiceAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {
    /**
     * User navigated to the receipt image.
     */
    fun receiptImagePageLoaded() = telemeter.record(InvoiceEvents.PageLoaded)

    /**
     * User shared the receipt image.
     */
    fun receiptImageShared() = telemeter.record(InvoiceEvents.ShareReceipt)
}
