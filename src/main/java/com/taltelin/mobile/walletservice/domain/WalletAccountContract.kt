package com.taltelin.mobile.walletservice.domain

/**
 * Class used to map the walletAccount response from the walletService.
 */
data class WalletAccountContract(val id: String?, val versionKey: String?, val default: Map<String, String>?, val cards: List<PaymentWalletWrapper>)
