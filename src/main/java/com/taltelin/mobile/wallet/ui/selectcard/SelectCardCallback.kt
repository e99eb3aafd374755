package com.taltelin.mobile.wallet.ui.selectcard

import com.taltelin.mobile.wallet.ui.WalletCallback
import com.taltelin.mobile.walletservice.domain.NewPaymentCard

/**
 * Extends WalletCallback, so the base list holder can also use it through super.bind.
 */
interface SelectCardCallback : WalletCallback {

    /**
     * Triggered when the user clicks a payment card
     *
     * @param paymentCard is the payment card that was selected
     *
     */
    fun cardSelected(paymentCard: NewPaymentCard)

    /**
     * Triggered when the user clicks an EBT card
     */
    fun ebtSelected()
}
