package com.taltelin.mobile.walletservice.domain

/**
 * The kind of payment a wallet entry is: an ACH (debit from a bank account) card or a bank card.
 * Raw values from the wallet service are matched ignoring case; anything else is UNKNOWN.
 */
enum class PaymentType(val value: String) {
    ACH_CARD("ACH_CARD"),
    BANK_CARD("BANK_CARD"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun byValue(value: String?): PaymentType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
