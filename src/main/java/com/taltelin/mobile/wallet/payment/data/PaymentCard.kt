package com.taltelin.mobile.wallet.payment.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A saved payment card as the legacy card service returns it (see [CardsResponse] and
 * [CardResponse]); the billing address is absent when the customer never gave one.
 */
data class PaymentCard(
    @Expose @SerializedName("cardId") val id: String,
    @Expose val maskedCardNumber: String,
    @Expose val cardExpirationMonth: Int,
    @Expose val cardExpirationYear: Int,
    @Expose val extendedDetails: ExtendedDetails,
    @Expose val billingAddress: BillingAddress?,
    @Expose @SerializedName("default") val isDefault: Boolean = false,
    @Expose @SerializedName("isExpired") val expired: Boolean = false,
    @Expose @SerializedName("isNotAllowedForFuelPay") val notAllowedForFuelPay: Boolean = false
) {
    fun isExpired(): Boolean = expired

    fun isNotAllowedForFuelPay(): Boolean = notAllowedForFuelPay
}
