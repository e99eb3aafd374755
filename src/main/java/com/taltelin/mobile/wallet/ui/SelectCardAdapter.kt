package com.taltelin.mobile.wallet.ui

import android.content.Context
import androidx.annotation.StringRes
import com.taltelin.mobile.R
import com.taltelin.mobile.util.app.FormatUtil
import com.taltelin.mobile.wallet.util.PaymentMethod

/**
 * Joins the action label and the card's name and masked number into one spoken string, separated
 * by a space.
 */
private fun getCardAccessibilityStr(
    context: Context,
    @StringRes actionResId: Int,
    selectablePaymentCard: SelectablePaymentCard
) = context.getString(actionResId) + " " +
        context.getString(
            R.string.select_payment_card_accessibility,
            selectablePaymentCard.getCardName(context),
            FormatUtil.formatNumberForAccessibility(selectablePaymentCard.card.maskedCardNumber)
        )

/**
 * Joins the action label and the payment method's accessibility text, separated by a space.
 */
private fun getOtherPaymentAccessibilityStr(
    context: Context,
    @StringRes actionResId: Int,
    paymentMethod: PaymentMethod
) = context.getString(actionResId) + " " + context.getString(paymentMethod.accessibilityText)
