package com.taltelin.mobile.wallet.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltelin.mobile.R

/**
 * Payment methods other than the customer's saved cards that the card management screen can offer
 * (listed under the cards by SelectCardAdapter).
 */
enum class PaymentMethod(
    @DrawableRes val imageResource: Int,
    @StringRes val textToDisplay: Int,
    @StringRes val accessibilityText: Int
) {
    GOOGLE_PAY(
        R.drawable.google_pay_logo,
        R.string.payment_method_google_pay,
        R.string.payment_method_google_pay_accessibility
    )
}
