/*
 * Models the cash-out balance for display as either loading, backed by CashOutBalance.Loading, or
 * loaded with the outcome flag, title, optional status icon and its colour, description,
 * disclaimer flag and button label.
 */
package com.taltelin.mobile.savings.cashout.model

import com.taltelin.mobile.savings.cashout.api.model.CashOutBalance

internal sealed class CashOutDisplayBalance {

    abstract val balance: CashOutBalance

    object Loading : CashOutDisplayBalance() {
        override val balance = CashOutBalance.Loading
    }

    data class Loaded(
        override val balance: CashOutBalance,
        val isSuccessful: Boolean,
        val titleText: CharSequence,
        val statusIcon: Int?,
        val statusIconColor: Int,
        val descriptionText: CharSequence,
        val showDisclaimer: Boolean,
        val buttonText: String
    ) : CashOutDisplayBalance()
}
