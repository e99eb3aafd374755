package com.taltelin.mobile.savings.cashout.model

/**
 * Types of account users can cash out to.
 */
internal enum class CashOutAccountType {
    /**
     * Each value is a destination for cashed out savings.
     */
    SHOPPER_CARD, PAYPAL
}
