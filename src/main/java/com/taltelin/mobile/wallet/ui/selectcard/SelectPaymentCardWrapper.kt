package com.taltelin.mobile.wallet.ui.selectcard

import com.taltelin.mobile.walletservice.domain.NewPaymentCard

/**
 * Wrapper class for [NewPaymentCard] with added ability to keep track of "isSelected" in context
 * of the "Wallet Select Card" screen
 */
data class SelectPaymentCardWrapper(
    val card: NewPaymentCard,
    var selected: Boolean = false,
    val selectable: Boolean = true
)
