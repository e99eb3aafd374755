/*
 * Holds a stored composable lambda that renders ItemDetailsSection from the sample invoice's
 * purchased item count and its item list.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice

internal object `ComposableSingletons$ItemDetailsSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        ItemDetailsSection(
            itemCount = fakeInvoice.purchasedItemCount,
            items = fakeInvoice.purchasedItems
        )
    }
}
