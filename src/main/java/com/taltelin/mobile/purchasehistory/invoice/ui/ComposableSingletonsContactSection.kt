/*
 * Holds one stored composable lambda that renders ContactSection with two fixed sample strings.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ContactSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = { ContactSection("dot.net", "1234567890") }
}
