/*
 * Outcome of a payment submission: Success carries the prescription count and estimated total with
 * its display text, while Failure and Unauthorized carry no data.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.util.StringResult

@StabilityInferred(parameters = 0)
sealed class PharmacyCheckoutResult {
    @StabilityInferred(parameters = 0)
    data class Success(
        val prescriptionCount: Int,
        val estimatedTotal: Double,
        val estimatedTotalDisplay: StringResult
    ) : PharmacyCheckoutResult()
    object Failure : PharmacyCheckoutResult()
    object Unauthorized : PharmacyCheckoutResult()
}
