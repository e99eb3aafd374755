package com.taltelin.mobile.walletservice.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A way to pay that the wallet can show and the checkout can select: a saved wallet card, the EBT
 * card, a gift card added for one order, or the card an already placed order was paid with.
 */
sealed class PaymentMethod : Parcelable {

    abstract val cardName: String

    /** The card network, or null where the payment method has none. */
    open val walletCardType: WalletCardType? get() = null

    abstract fun lastFourDigits(): String?

    /** A stable id for list rows: equal payment methods give equal ids. */
    fun uniqueId(): Long = hashCode().toLong()

    /**
     * A card saved in the customer's wallet; [imageType] is the service's card-type code
     * ("VS", "MC", ...) or its full name.
     */
    @Parcelize
    data class WalletCard(
        val paymentV2Data: PaymentData,
        val isDefault: Boolean,
        val imageType: String?,
        val isExpired: Boolean,
        val isNotAllowedForFuelPay: Boolean = false
    ) : PaymentMethod() {

        override val cardName: String get() = paymentV2Data.description

        override val walletCardType: WalletCardType
            get() = if (paymentV2Data.paymentType == PaymentType.ACH_CARD) {
                WalletCardType.ACH
            } else {
                WalletCardType.getTypeWithAlternatives(imageType ?: paymentV2Data.brand)
            }

        val isBillingAddressMissing: Boolean get() = paymentV2Data.address == null

        override fun lastFourDigits(): String? = paymentV2Data.lastFourPan

        fun expirationDate(): String = "${paymentV2Data.expirationMonth}/${paymentV2Data.expirationYear}"
    }

    /** The customer's EBT card; its details are entered at checkout, not saved in the wallet. */
    @Parcelize
    data class EbtCard(val showCheckoutWarning: Boolean = true) : PaymentMethod() {
        override val cardName: String get() = EBT_CARD_NAME
        override fun lastFourDigits(): String? = null
    }

    /** A gift card whose balance was checked; [balance] is the formatted remaining balance. */
    @Parcelize
    data class GiftCard(val cardNumber: String, val balance: String) : PaymentMethod() {
        override val cardName: String get() = GIFT_CARD_NAME
        val amount: String get() = balance
        override fun lastFourDigits(): String? = cardNumber.takeLast(4)
    }

    /** The card an already placed order was paid with. */
    @Parcelize
    data class PlacedOrderCard(
        override val cardName: String,
        val lastFour: String?,
        override val walletCardType: WalletCardType?
    ) : PaymentMethod() {
        override fun lastFourDigits(): String? = lastFour
    }

    companion object {
        const val EBT_CARD_NAME = "EBT Card"
        const val GIFT_CARD_NAME = "Gift Card"
    }
}
