/*
 * Holds a stored composable lambda that renders PaymentDetailsSection with the sample invoice's
 * payment details and its terminal number.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice

internal object `ComposableSingletons$PaymentDetailsSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        PaymentDetailsSection(
            paymentDetails = fakeInvoice.paymentDetails,
            terminalNumber = fakeInvoice.terminalNumber
        )
    }
}
