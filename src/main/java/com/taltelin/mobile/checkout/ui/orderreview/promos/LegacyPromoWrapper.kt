package com.taltelin.mobile.checkout.ui.orderreview.promos

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment

/**
 * Fields are mutable because the view holder flips loading and error in place on tap.
 */
@StabilityInferred(parameters = 0)
/**
 * Wraps an order adjustment with loading and error state.
 */
data class LegacyPromoWrapper(
    val orderAdjustment: OrderAdjustment,
    var error: Boolean = false,
    var loading: Boolean = false
)
