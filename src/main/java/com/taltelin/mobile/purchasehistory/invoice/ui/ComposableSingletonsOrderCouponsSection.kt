/*
 * Holds a stored composable lambda that renders OrderCouponsSection with the coupon list and
 * coupon total taken from the sample invoice's cost summary.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice

internal object `ComposableSingletons$OrderCouponsSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        OrderCouponsSection(
            coupons = fakeInvoice.costSummary.coupons,
            couponTotal = fakeInvoice.costSummary.couponTotal
        )
    }
}
