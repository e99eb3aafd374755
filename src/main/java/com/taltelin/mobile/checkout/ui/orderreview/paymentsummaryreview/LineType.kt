/*
 * Kinds of summary line, each with a mutable position, initially 0 through 10 in declaration
 * order.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

enum class LineType(var position: Int) {
    SUBTOTAL(0),
    COUPONS(1),
    PROMOS(2),
    TALTELIN_SAVINGS(3),
    FEE(4),
    TAX(5),
    TOTAL(6),
    GIFT_CARDS(7),
    EBT_TOTAL(8),
    NON_EBT_TOTAL(9),
    REMAINING_BALANCE(10),
}
