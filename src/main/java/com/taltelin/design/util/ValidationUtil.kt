/*
 * Stateless checks for names, emails, passwords and phone numbers, built on precompiled patterns.
 */
package com.taltelin.design.util

import android.util.Patterns
import java.util.regex.Pattern

/**
 * A name starts with a letter or space, and each apostrophe, comma or hyphen must be followed by a
 * letter or space. So O'Neil passes, while Ann- and an empty string fail.
 */
private val NAME_REGEX: Pattern =
    Pattern.compile("^[a-zA-Z ](?:[',\\-][a-zA-Z ]|[a-zA-Z. ])*$")

fun isValidName(text: String): Boolean {
    return NAME_REGEX.matcher(text).matches()
}

fun isValidEmail(text: String): Boolean {
    return text.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}

private const val MIN_PASSWORD_LENGTH = 8

private val PASSWORD_REGEX_DIGIT: Pattern = Pattern.compile(".*\\d+.*")

private val PASSWORD_REGEX_NON_DIGIT: Pattern = Pattern.compile(".*[a-zA-Z].*")

/**
 * It has to have a combination of both alphabets and digits.
 */
fun validPasswordFormat(password: String):Boolean {
    return PASSWORD_REGEX_DIGIT.matcher(password).matches() &&
            PASSWORD_REGEX_NON_DIGIT.matcher(password).matches()
}

/**
 * It has to be minimum 8 characters length.
 */
fun validPasswordLength(length: Int) = length >= MIN_PASSWORD_LENGTH

fun numericalPhoneNumber(phoneNumber: String): String {
    return phoneNumber.replace("\\D".toRegex(), "")
}

fun isPhoneNumberValid(phoneNumber: String): Boolean {
    if (phoneNumber.isBlank()) return false

    val cleaned = numericalPhoneNumber(phoneNumber)
    // After non-digits are stripped, this accepts 10 digits not starting with 1, or 11 digits with
    // a leading 1. For example, (415) 555-0123 becomes 4155550123 and passes.
    return cleaned.matches("^1?[02-9]\\d{9}$".toRegex())
}
