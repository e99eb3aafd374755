package com.taltelin.mobile.checkout.utils

/*
 * The validation interface which only allows for `String`
 */
interface Validator {
    /**
     * True when the whole text is acceptable.
     */
    fun isValid(text: String): Boolean

    /**
     * Distinct offending characters to show the user; may be empty.
     */
    fun invalidValues(text: String): List<String>
}
