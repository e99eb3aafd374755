package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

/**
 * Kind of a [LegacyPaymentSummaryLineItem] row: the gap kinds are empty spacer rows, TOTAL and
 * PROMO get their own styling, every other kind is shown as a generic line.
 */
enum class LegacyLineType {
    SUBTOTAL,
    SUBTOTAL_GAP,
    PROMO,
    FEE,
    TAX,
    TOTAL_GAP,
    TOTAL
}
