/*
 * Pairs add and edit URLs with a full list of payment cards.
 */
package com.taltelin.mobile.wallet.payment

import com.taltelin.mobile.wallet.payment.data.PaymentCard

data class CardsResponse(
    val addUrl: String,
    val editUrl: String,
    val cards: List<PaymentCard>
)
