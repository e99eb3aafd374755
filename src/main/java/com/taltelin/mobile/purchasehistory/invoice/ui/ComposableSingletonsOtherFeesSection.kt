/*
 * Holds a stored composable lambda that renders OtherFeesSection with the fee list and fee total
 * taken from the sample invoice's cost summary.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice

internal object `ComposableSingletons$OtherFeesSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        OtherFeesSection(
            otherFees = fakeInvoice.costSummary.otherFees,
            otherFeeTotal = fakeInvoice.costSummary.otherFeeTotal
        )
    }
}
