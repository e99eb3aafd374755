package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import com.taltelin.mobile.walletservice.domain.NewPaymentCard

/**
 * Wrapper for a single card.
 */
data class CardWrapper(
    val card: NewPaymentCard,
    val shouldShowEdit: Boolean = true,
    val shouldShowRemove: Boolean = false
)
