package com.taltelin.mobile.walletservice.domain

/**
 * Internal representation of a payment card held in the wallet.
 */
data class PaymentWalletWrapper(
    val id: String,
    val versionKey: String,
    val lastFourPan: String,
    val paymentType: String,
    val bin: String,
    val brand: String,
    val binType: Map<String, String>,
    val description: String,
    val expirationMonth: String,
    val expirationYear: String,
    val expired: Boolean,
    val fraudToken: String,
    val paymentGram: String,
    val address: AddressContract?,
    val imageType: String,
    val isNotAllowedForFuelPay: Boolean = false,
    val default: Boolean = false
)
