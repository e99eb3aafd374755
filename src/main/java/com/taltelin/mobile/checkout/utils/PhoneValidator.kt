/*
 * Accepts a North American style number: all non-digits are dropped, and what remains must be ten
 * digits starting with 2-9, optionally after a 1; "(555) 123-4567" passes.
 */
package com.taltelin.mobile.checkout.utils

import java.util.regex.Pattern

class PhoneValidator : Validator {
    companion object {
        private val PHONE_REGEX = Pattern.compile("([+]?1)?[2-9][0-9]{2}[0-9]{3}\\d{4}")
    }

    override fun isValid(text: String): Boolean {
        val cleanedText = "\\D".toRegex().replace(text, "")
        return PHONE_REGEX.matcher(cleanedText).matches()
    }

    override fun invalidValues(text: String): List<String> {
        return emptyList()
    }
}
