/*
 * Resolves banner and gift card link URLs from bootstrap feature values held by the injected
 * ConfigurationComponent. Each public getter reads one feature value and hands it, with a marker
 * token, to getCardUrl, which cuts out the text enclosed by that marker. One feature value can
 * therefore carry several links told apart by their markers. Every getter returns an empty string
 * instead of null when nothing usable is found.
 */
package com.taltelin.mobile.wallet.util

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent

import javax.inject.Inject

class BannerCardsUtil @Inject constructor(private val configurationComponent: ConfigurationComponent) {

    /**
     * fromWallet picks the #WALLET# section of the credit card feature value, otherwise its
     * #PAYMENT# section.
     */
    fun getCreditCardUrl(fromWallet: Boolean): String = getCardUrl(
        bootstrapValue = configurationComponent
            .getBootstrapFeatureValue(BootstrapFeature.BANNER_CREDIT_CARD_LINK_V2),
        tokenToSplitBy = if (fromWallet) WALLET_IDENTIFIER else PAYMENT_IDENTIFIER
    )

    fun getDebitCardUrl(fromWallet: Boolean): String = getCardUrl(
        bootstrapValue = configurationComponent
            .getBootstrapFeatureValue(BootstrapFeature.BANNER_DEBIT_CARD_LINK_V2),
        tokenToSplitBy = if (fromWallet) WALLET_IDENTIFIER else PAYMENT_IDENTIFIER
    )

    fun getBannerGiftCardUrl(): String = getCardUrl(
        bootstrapValue = configurationComponent
            .getBootstrapFeatureValue(BootstrapFeature.BANNER_GIFT_CARD_LINK_V2),
        tokenToSplitBy = TALTELIN_GIFT_CARD_IDENTIFIER
    )

    /**
     * Reads the same feature as getBannerGiftCardUrl and differs only in the marker it extracts.
     */
    fun getRetailerGiftCardUrl(): String = getCardUrl(
        bootstrapValue = configurationComponent
            .getBootstrapFeatureValue(BootstrapFeature.BANNER_GIFT_CARD_LINK_V2),
        tokenToSplitBy = RETAILER_GIFT_CARD_IDENTIFIER
    )

    fun getGiftCardActivationUrl(): String = configurationComponent.getBootstrapFeatureValue(BootstrapFeature.GIFT_CARD_ACTIVATION_LINK) ?: ""

    /**
     * Takes the text after the first marker up to the last one: for "#WALLET#a.io#WALLET#" start
     * is 0 + 8 = 8 and end is 12, giving "a.io".
     */
    private fun getCardUrl(bootstrapValue: String?, tokenToSplitBy: String): String = if (bootstrapValue != null) {
        val startIndex = bootstrapValue.indexOf(tokenToSplitBy) + tokenToSplitBy.length
        val endIndex = bootstrapValue.lastIndexOf(tokenToSplitBy)

        // A missing marker gives start = -1 + length, failing the first check; a single marker
        // makes end less than start, failing the second. With three or more markers, the middle
        // ones stay in the result.
        if (startIndex > tokenToSplitBy.length - 1 && endIndex > startIndex) {
            bootstrapValue.subSequence(startIndex, endIndex).toString()
        } else ""
    } else ""

    companion object {
        private const val WALLET_IDENTIFIER = "#WALLET#"
        private const val PAYMENT_IDENTIFIER = "#PAYMENT#"
        private const val TALTELIN_GIFT_CARD_IDENTIFIER = "#TALTELIN#"
        private const val RETAILER_GIFT_CARD_IDENTIFIER = "#RETAILER#"
    }
}
