/*
 * Checks a possibly null string against digit-only patterns: a loyalty card of 10 to 13 digits, or
 * an alternate ID of ten digits not starting with zero.
 */
package com.taltelin.mobile.chooseDestiny.validation

import java.util.regex.Pattern

@JvmInline
value class LoyaltyValidatorString(private val value: String?) {

    fun isValidLoyaltyOrAltId(): Boolean {
        return isValidLoyaltyCard() || isValidAltId()
    }

    private fun isValidLoyaltyCard(): Boolean {
        val loyaltyRegex = "(^\\d{10}$)|(^\\d{11}$)|(^\\d{12}$)|(^\\d{13}$)"
        return matches(loyaltyRegex)
    }

    fun isValidAltId(): Boolean {
        val altIdRegex = "^[1-9]\\d{9}$"
        return matches(altIdRegex)
    }

    private fun matches(regex: String): Boolean {
        // A null value returns false before the matcher runs, so every check fails for it.
        return this.value != null && Pattern.compile(regex).matcher(this.value).matches()
    }
}
