/*
 * Holds one wallet payment method's details as a Parcelable value. The companion factory builds it
 * from a PaymentWalletWrapper by copying each field by name. Only paymentType is converted,
 * through PaymentType.byValue.
 */
package com.taltelin.mobile.walletservice.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so every
 * property type, including binType and AddressContract, must be one Parcelize can write.
 */
@Parcelize
data class PaymentData constructor(
    val id: String,
    val versionKey: String? = null,
    val paymentType: PaymentType,
    val bin: String? = null,
    val brand: String,
    val binType: Map<String, String>? = null,
    val description: String,
    val expirationMonth: String,
    val expirationYear: String,
    val fraudToken: String? = null,
    val paymentGram: String,
    val address: AddressContract? = null,
    val lastFourPan: String? = null
) : Parcelable {
    companion object {
        /**
         * Nullable wrapper fields pass through unchanged, so a missing bin or lastFourPan stays
         * null rather than taking a default.
         */
        fun create(paymentWalletWrapper: PaymentWalletWrapper) = PaymentData(
            id = paymentWalletWrapper.id,
            versionKey = paymentWalletWrapper.versionKey,
            paymentType = PaymentType.byValue(paymentWalletWrapper.paymentType),
            bin = paymentWalletWrapper.bin,
            brand = paymentWalletWrapper.brand,
            binType = paymentWalletWrapper.binType,
            description = paymentWalletWrapper.description,
            expirationMonth = paymentWalletWrapper.expirationMonth,
            expirationYear = paymentWalletWrapper.expirationYear,
            fraudToken = paymentWalletWrapper.fraudToken,
            paymentGram = paymentWalletWrapper.paymentGram,
            address = paymentWalletWrapper.address,
            lastFourPan = paymentWalletWrapper.lastFourPan
        )
    }
}
