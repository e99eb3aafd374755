package com.taltelin.mobile.wallet.payment.data

import com.google.gson.annotations.Expose
import com.taltelin.mobile.wallet.payment.PaymentCardType

/**
 * The card's details: [type] is read through [PaymentCardType]'s own adapter, so an unknown code
 * becomes PaymentCardType.UNKNOWN.
 */
data class ExtendedDetails(
    @Expose val type: PaymentCardType,
    @Expose val name: String,
    @Expose val brand: String? = null,
    @Expose val description: String? = null,
    @Expose val issuer: String? = null
)
