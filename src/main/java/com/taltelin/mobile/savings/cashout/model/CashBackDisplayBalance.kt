/*
 * Models the cash-back balance shown on screen as either a loading placeholder or a loaded state.
 * The loaded state carries the display text and button appearance, and both states expose the
 * underlying SavingsBalance.
 */
package com.taltelin.mobile.savings.cashout.model

import androidx.annotation.DimenRes
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.mobile.savings.R
import com.taltelin.mobile.savings.balance.model.SavingsBalance

sealed class CashBackDisplayBalance {

    abstract val balance: SavingsBalance

    object Loading : CashBackDisplayBalance() {
        override val balance = SavingsBalance.Loading
    }

    data class Loaded(
        override val balance: SavingsBalance,
        val text: CharSequence,
        val buttonText: CharSequence,
        val buttonStyle: KdsButtonStyle = KdsButtonStyle.PRIMARY,
        @DimenRes val buttonWidthRes: Int = R.dimen.kds_size_96,
        val buttonIndicatorMode: Boolean = false,
        val buttonLoading: Boolean = false
    ) : CashBackDisplayBalance() {
        // Keeps only digits and dots of the text before parsing it
        fun toDoubleOrNull(): Double? = "[^0-9.]".toRegex().replace(text, "").toDoubleOrNull()

        /**
         * Falls back to 0.0 when parsing fails: "$12.50" gives 12.5, while "1.2.3" or text with no
         * digits yields null and so 0.0.
         */
        fun toDouble(): Double = toDoubleOrNull() ?: 0.0
    }
}
