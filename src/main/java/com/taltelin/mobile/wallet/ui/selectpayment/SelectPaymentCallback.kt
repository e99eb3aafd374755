/*
 * Receives the row actions raised by the select-payment list.
 */
package com.taltelin.mobile.wallet.ui.selectpayment

import com.taltelin.mobile.walletservice.domain.PaymentMethod

interface SelectPaymentCallback {
    fun selectPayment(card: PaymentMethod)
    fun editCard(card: PaymentMethod)
    fun deleteCard(card: PaymentMethod)
}
