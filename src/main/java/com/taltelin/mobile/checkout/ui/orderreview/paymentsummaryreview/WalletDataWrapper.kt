package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import com.taltelin.mobile.modality.ModalityType

/**
 * Wrapper class to contain the wallet-specific data required in order to use the wallet component.
 */
data class WalletDataWrapper(
    val modalityType: ModalityType,
    val showEbt: Boolean,
    val cardId: String?,
    val useNewWallet: Boolean
)
