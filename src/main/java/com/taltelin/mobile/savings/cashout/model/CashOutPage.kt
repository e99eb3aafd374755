package com.taltelin.mobile.savings.cashout.model

/**
 * Pages users can navigate to and from in the cash out flow.
 */
internal enum class CashOutPage {
    /**
     * Lists the pages of the flow in the order a user passes through them.
     */
    CASH_OUT_LANDING,
    CASH_OUT_SHOPPERS_CARD,
    CASH_OUT_SHOPPERS_CARD_CONFIRM,
    CASH_OUT_PAY_PAL,
    CASH_OUT_PAY_PAL_AMOUNT,
    CASH_OUT_PAY_PAL_EMAIL_CONFIRM,
    CASH_OUT_COMPLETE
}
