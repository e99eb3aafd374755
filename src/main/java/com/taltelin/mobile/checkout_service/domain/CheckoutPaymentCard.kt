/*
 * Pairs an amount, held as a String, with the wallet service's PaymentData.
 */
package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.walletservice.domain.PaymentData

data class CheckoutPaymentCard(
    val amount: String,
    val card: PaymentData
)
