/*
 * Wraps a PaymentCard with mutable selection and pending deletion flags for the card list. It also
 * derives ACH type, billing address presence, expiry and display name from the card.
 */
package com.taltelin.mobile.wallet.ui

import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.wallet.payment.PaymentCardType
import com.taltelin.mobile.wallet.payment.data.PaymentCard

data class SelectablePaymentCard(
    var isSelected: Boolean,
    val card: PaymentCard,
    var isPendingDeletion: Boolean = false
) {
    val isACH get() = card.extendedDetails.type == PaymentCardType.ACH
    fun hasBillingAddress() = card.billingAddress != null
    fun isExpired() = card.isExpired()
    fun isNotAllowedForFuelPay() = card.isNotAllowedForFuelPay()
    /**
     * ACH cards use a localized name instead of the card's own name.
     */
    fun getCardName(context: Context): String = if (isACH) {
        context.getString(R.string.taltelin_ach_card_name)
    } else {
        card.extendedDetails.name
    }
}
