/*
 * Kinds of nested payment summary line: coupon, promo or fee.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

enum class NestedLineType {
    COUPON,
    PROMO,
    FEE,
}
