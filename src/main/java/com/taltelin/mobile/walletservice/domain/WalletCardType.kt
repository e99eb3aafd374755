/*
 * Converts card-type strings into WalletCardType values and picks a drawable icon for each value.
 * getTypeByString matches only the short code each constant carries, while getTypeWithAlternatives
 * calls it first and tries full card names only when it returns UNKNOWN; iconResource is then read
 * from the resolved value.
 */
package com.taltelin.mobile.walletservice.domain

import androidx.annotation.DrawableRes
import com.taltelin.mobile.walletservice.R

/**
 * paymentCardType is the short code that getTypeByString matches against; every constant here sets
 * a non-null code.
 */
enum class WalletCardType(val paymentCardType: String?) {
    AMEX("AX"),
    DISCOVER("DS"),
    MASTERCARD("MC"),
    VISA("VS"),
    KP_MASTERCARD("KPMC"),
    FMP_MASTERCARD("FMPMC"),
    ACH("KA"),
    UNKNOWN("UNKNOWN");
    companion object {

        private const val CARD_TYPE_AMERICAN_EXPRESS = "American Express"
        private const val CARD_TYPE_AMERICAN_EXPRESS_ALT = "AMEX"
        private const val CARD_TYPE_DISCOVER = "Discover Card"
        private const val CARD_TYPE_DISCOVER_ALT = "Discover"
        private const val CARD_TYPE_MASTERCARD = "MasterCard"
        private const val CARD_TYPE_VISA = "Visa"

        /**
         * Returns the first constant, in declaration order, whose code equals type ignoring case,
         * e.g. "mc" gives MASTERCARD; null or an unmatched string gives UNKNOWN.
         */
        fun getTypeByString(type: String?): WalletCardType {
            for (cardType in values()) {
                if (cardType.paymentCardType.equals(type, ignoreCase = true)){
                    return cardType;
                }
            }
            return UNKNOWN
        }

        /**
         * Like [getTypeByString], but also accepts the full card type names
         * (e.g. "Visa", "Discover Card", "AMEX").
         */
        fun getTypeWithAlternatives(type: String): WalletCardType {
            var cardType = getTypeByString(type)
            // Names are tried only after the code lookup fails, so "vs" and "Visa" both give VISA.
            if (cardType == UNKNOWN) {
                cardType = if (CARD_TYPE_VISA.equals(type, ignoreCase = true)) {
                    VISA
                } else if (CARD_TYPE_DISCOVER.equals(type, ignoreCase = true) ||
                    CARD_TYPE_DISCOVER_ALT.equals(type, ignoreCase = true)
                ) {
                    DISCOVER
                } else if (CARD_TYPE_MASTERCARD.equals(type, ignoreCase = true)) {
                    MASTERCARD
                } else if (CARD_TYPE_AMERICAN_EXPRESS.equals(type, ignoreCase = true) ||
                    CARD_TYPE_AMERICAN_EXPRESS_ALT.equals(type, ignoreCase = true)) {
                    AMEX
                } else {
                    UNKNOWN
                }
            }
            return cardType
        }
    }

    @get:DrawableRes
    val iconResource: Int
        get() {
            // The when is exhaustive over the enum, so a new constant must get an icon before this
            // compiles; ACH alone uses the debit image.
            return when (this) {
                AMEX -> R.drawable.amex_credit_card
                DISCOVER -> R.drawable.discover_credit_card
                MASTERCARD -> R.drawable.mastercard_credit_card
                VISA -> R.drawable.visa_credit_card
                KP_MASTERCARD -> R.drawable.banner_credit_card
                FMP_MASTERCARD -> R.drawable.banner_credit_card
                ACH -> R.drawable.banner_debit_card
                UNKNOWN -> R.drawable.banner_credit_card
            }
        }

}
