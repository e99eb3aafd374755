/*
 * Models the states of a cash-out balance fetch: loading, loaded content with an amount and
 * optional redemption details, or an error with a type string.
 */
package com.taltelin.mobile.savings.cashout.api.model

import com.taltelin.mobile.savings.balance.api.model.SavingsBalanceContract

/**
 * States for fetching the cash out balance.
 */
internal sealed class CashOutBalance {

    object Loading : CashOutBalance() {
        override val isLoading: Boolean = true
    }

    data class Content(
        val amount: String,
        val redemptionDetails: SavingsBalanceContract?
    ) : CashOutBalance()

    data class Error(
        val type: String
    ) : CashOutBalance() {
        override val isLoading: Boolean = false
    }

    /**
     * Only Loading (true) and Error (false) override this, so Content reports null, not false.
     */
    open val isLoading: Boolean? = null
}
