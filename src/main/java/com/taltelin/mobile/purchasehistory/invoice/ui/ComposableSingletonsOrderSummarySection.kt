/*
 * Holds a stored composable lambda that renders OrderSummarySection from the whole cost summary of
 * the sample invoice.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice

internal object `ComposableSingletons$OrderSummarySectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = { OrderSummarySection(fakeInvoice.costSummary) }
}
