package com.taltelin.mobile.savings.balance.model

/**
 * ShoppersCard UI display purpose-built model.
 */
sealed class ShoppersCardDisplayBalance {
    /**
     * Each display state maps to a non-null SavingsBalance, so bindings can read balance without
     * null checks.
     */
    abstract val balance: SavingsBalance

    /**
     * Purpose built singleton for Loading states of the card.
     */
    object Loading : ShoppersCardDisplayBalance() {
        override val balance: SavingsBalance.Loading = SavingsBalance.Loading
    }

    /**
     * None state that represents a balance UI toggle 'off' state for bindings.
     */
    object None : ShoppersCardDisplayBalance() {
        /**
         * The off state reuses GenericError(false), so its balance reports an error that is not
         * loading.
         */
        override val balance: SavingsBalance.Error.GenericError = SavingsBalance.Error.GenericError(false)
    }

    /**
     * Typical Loaded state POD for display on the ShoppersCard UI.
     */
    data class Loaded(override val balance: SavingsBalance, val text: CharSequence) :
        ShoppersCardDisplayBalance() {
        /**
         * Parses [text] as a Double, or returns a default if it can't be parsed
         *
         * @return the parsed number, or 0.0 if not parsable
         */
        fun toDouble(): Double {
            // "$1,234.56" strips to "1234.56" and gives 1234.56. "-$5" loses its sign and gives
            // 5.0. "1.2.3", empty text or text with no digits fails to parse and gives 0.0.
            return toDoubleOrNull() ?: 0.0
        }

        /**
         * Parses [text] as a Double after stripping everything but digits and dots.
         *
         * @return the parsed value, or `null` if it isn't a valid number.
         */
        fun toDoubleOrNull(): Double? {
            // Strip everything except digits and dots (e.g. currency symbols), then try to parse
            return text.replace("[^0-9.]".toRegex(), "").toDoubleOrNull()
        }
    }
}
