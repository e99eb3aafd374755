package com.taltelin.mobile.wallet.ui.kpfpaymentcards

import androidx.annotation.DrawableRes

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.wallet.R

import javax.inject.Inject

/**
 * CardLogoProvider- Used for the presentation layer to provide the appropriate card logo
 *
 * @param banner the current banner
 */
class CardLogoProvider @Inject constructor(
    private val banner: TaltelinBanner
) {

    /**
     * Get the appropriate card logo for the given card type
     *
     * @param cardType Card type to account for
     * @return Drawable ID
     */
    @DrawableRes
    fun getCardLogoByBanner(cardType: CardType): Int = when (cardType) {
        CardType.CREDIT -> R.drawable.banner_credit_card
        // Prepaid cards reuse the debit card drawable.
        CardType.PREPAID -> R.drawable.banner_debit_card
    }

    /**
     * Credit or prepaid card
     */
    enum class CardType {
        CREDIT,
        PREPAID
    }
}
