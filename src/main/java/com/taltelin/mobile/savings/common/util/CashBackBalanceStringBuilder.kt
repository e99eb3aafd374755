package com.taltelin.mobile.savings.common.util

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.taltelin.mobile.savings.R
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

/**
 * Utility for constructing string representations of cash back balance amounts
 */
class CashBackBalanceStringBuilder @Inject constructor(private val applicationContext: Context) {

    /**
     * Build a formatted cash back total string
     * @param total total amount earned
     * @return cash back balance string
     */
    fun buildCashEarnedBalanceString(currency: Currency, total: Double): CharSequence {
        // The label and the amount are separated by one space, and only the amount is bold;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from picking up the bold style.
        return SpannableStringBuilder()
            .append(applicationContext.getString(R.string.coupon_cash_back_balance)).append(" ")
            .append(total.toCurrencyString(currency), StyleSpan(BOLD), SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Build a formatted shopper's card total string
     * @param total total amount earned on card
     * @return shoppers card balance string
     */
    fun buildShoppersCardBalanceString(currency: Currency, total: Double): CharSequence {
        return SpannableStringBuilder()
            .append(applicationContext.getString(R.string.coupon_shoppers_card_balance)).append(" ")
            .append(total.toCurrencyString(currency), StyleSpan(BOLD), SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Converts a double value into a currency as a locale-specific string using the provided
     * currency object.
     *
     * @param currency The currency to use when constructing the formatted string.
     * @return The currency string.
     */
    private fun Double.toCurrencyString(currency: Currency): String {
        // A new formatter is made on every call, so the min/max and currency settings below never
        // leak into other NumberFormat users.
        val numberFormat = NumberFormat.getCurrencyInstance()
        // Setting both bounds to 2 fixes the output at two decimals, so 3.5 becomes 3.50 and 3.456
        // is rounded to 3.46, whatever the currency's own default digits are.
        numberFormat.minimumFractionDigits = 2
        numberFormat.maximumFractionDigits = 2
        // The grouping and symbol placement follow the default locale while the symbol comes from
        // the given currency.
        numberFormat.currency = currency

        return numberFormat.format(this)
    }
}
