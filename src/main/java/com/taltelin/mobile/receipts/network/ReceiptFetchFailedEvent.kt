/*
 * Telemetry event for a failed receipt fetch, built from the throwable, the request path and the
 * receipt key.
 */
package com.taltelin.mobile.receipts.network

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

internal data class ReceiptFetchFailedEvent(
    private val t: Throwable,
    private val path: String,
    private val receiptKey: String
) : Event {
    override val description: String =
        "Network call to $path failed for receipt key $receiptKey with error: ${t.message}"
    /**
     * Marked as an error; the Failure facet keeps both the description text and the original
     * throwable.
     */
    override val facets: List<Facet> = listOf(
        Significance.ERROR,
        Failure(description, t)
    )
}
