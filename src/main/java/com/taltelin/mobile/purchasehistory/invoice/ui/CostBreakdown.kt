/*
 * Describes one labelled cost line, which is shown when it is important or its value is positive.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.annotation.StringRes

data class CostBreakdown(
    @StringRes val titleRes: Int,
    val value: Double,
    val prefix: String,
    private val isImportant: Boolean
) {
    val shouldInclude =
        isImportant || value > 0.0
}
