/*
 * Holds a payment card in a display-ready, Parcelable form and builds it from a
 * PaymentCardWrapper. buildPaymentCard takes the card type from the wrapper's extended details and
 * joins the expiry month and year into one string. It turns a null billing address into a flag,
 * and combines that flag with expiry into isValid. The icon is not stored but read from the card
 * type on each access.
 */
package com.taltelin.mobile.walletservice.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewPaymentCard(
    val cardId: String,
    val cardType: WalletCardType,
    val cardName: String,
    val last4Digits: String,
    val expirationDate: String,
    val isDefault: Boolean,
    val isExpired: Boolean,
    val isBillingAddressMissing: Boolean,
    val isValid: Boolean
): Parcelable {

    @get:DrawableRes
    val iconResource get() = cardType.iconResource

    fun isACHCard() = cardType == WalletCardType.ACH

    companion object {

        private const val TALTELIN_ACH_CARD_NAME = "Taltelin Rewards Debit Card"

        internal fun buildPaymentCard(paymentCardWrapper: PaymentCardWrapper): NewPaymentCard {
            // The type is read from extendedDetails.type, not from the wrapper's own cardType
            // field.
            val cardType = WalletCardType.getTypeByString(paymentCardWrapper.extendedDetails.type)

            // The expiry is not zero-padded: month 3 and year 27 give "3/27". isValid is true only
            // when the card is unexpired and has a billing address, so an expired card with an
            // address is invalid.
            return NewPaymentCard(
                cardId = paymentCardWrapper.cardId,
                cardType = cardType,

                // ACH cards always show a fixed name instead of the one from the details
                cardName = if (cardType == WalletCardType.ACH) {
                    TALTELIN_ACH_CARD_NAME
                } else {
                    paymentCardWrapper.extendedDetails.name
                },
                last4Digits = paymentCardWrapper.maskedCardNumber,
                expirationDate = "${paymentCardWrapper.cardExpirationMonth}/${paymentCardWrapper.cardExpirationYear}",
                isDefault = paymentCardWrapper.default,
                isExpired = paymentCardWrapper.isExpired,
                isBillingAddressMissing = paymentCardWrapper.billingAddress == null,
                isValid = !paymentCardWrapper.isExpired && paymentCardWrapper.billingAddress != null
            )
        }
    }
}
