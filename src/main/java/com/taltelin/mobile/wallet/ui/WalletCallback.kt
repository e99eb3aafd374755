package com.taltelin.mobile.wallet.ui

import com.taltelin.mobile.walletservice.domain.NewPaymentCard

/**
 * Actions on a card row of the wallet lists: from its overflow menu (with the card) or from a
 * swipe (with the row's position only).
 */
interface WalletCallback {

    fun editCard(paymentCard: NewPaymentCard, position: Int)

    fun deleteCard(paymentCard: NewPaymentCard, position: Int)

    fun editCardByPosition(position: Int)

    fun deleteCardByPosition(position: Int)
}
