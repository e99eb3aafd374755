/*
 * Telemetry event recorded before a receipt details request; its informational description names
 * the receipt key and the request URL.
 */
package com.taltelin.mobile.receipts.network

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Significance

internal data class ReceiptFetchEvent(
    private val receiptKey: String,
    private val path: String
) : Event {
    override val description: String = "Fetching for receipt $receiptKey from $path"
    override val facets: List<Significance> = listOf(Significance.INFORMATIONAL)
}
