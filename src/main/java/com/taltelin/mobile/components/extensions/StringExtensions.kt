/*
 * String helpers that strip whitespace or non-digits, normalise phone numbers and produce a
 * SHA-256 hex digest.
 */
package com.taltelin.mobile.components.extensions

import java.security.MessageDigest

fun String.removeWhiteSpace(): String {
    return replace("\\s".toRegex(), "")
}

fun String.removeNonNumeric(): String {
    return replace("\\D".toRegex(), "")
}

/**
 * Only one leading 1 is dropped: "+1 (555) 010-0000" becomes "15550100000", then "5550100000".
 */
fun String.removeNonNumberAndCountryCode(): String {
    return removeNonNumeric().removePrefix("1")
}

fun String.sha256(): String {
    return hashWithAlgorithm(this, "SHA-256")
}

/**
 * Hashes the UTF-8 bytes and formats each digest byte as two lowercase hex digits, so SHA-256
 * yields 64 characters.
 */
private fun hashWithAlgorithm(input: String, algorithm: String): String {
    return MessageDigest.getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })
}
