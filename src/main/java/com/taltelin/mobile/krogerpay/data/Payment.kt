/*
 * Holds one payment card with its token, expiry, billing address and flags. Its image is looked up
 * from extendedDetails.type through PaymentCards, and toString joins the type name and card
 * number.
 */
package com.taltelin.mobile.krogerpay.data

import com.taltelin.mobile.wallet.payment.PaymentCards
import com.taltelin.mobile.wallet.payment.data.BillingAddress
import com.taltelin.mobile.wallet.payment.data.ExtendedDetails

data class Payment(
    val paymentToken: String = "",
    val cardNumber: String = "",
    val expirationMonth: Int = 1,
    val expirationYear: Int = 1,
    val extendedDetails: ExtendedDetails,
    val allowCashback: Boolean = false,
    val position: Int = 0,
    val cardId: String = "",
    val billingAddress: BillingAddress?,
    val isExpired: Boolean = false,
    val isDefault: Boolean = false,
    val isNotAllowedForFuelPay: Boolean = false,
    var isSelected: Boolean = false
) {
    val imageResource: Int
        get() = PaymentCards.imageResourceFor(extendedDetails.type)

    override fun toString(): String {
        return "${extendedDetails.name} $cardNumber"
    }

    /**
     * Usable only when not flagged expired and a billing address exists. isDefault and
     * isNotAllowedForFuelPay play no part.
     */
    fun isValid(): Boolean {
        return !isExpired && billingAddress != null
    }
}
