package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import java.util.Locale
import java.util.concurrent.TimeUnit

object StringUtil {

    /**
     * Join a list of strings separated by _
     * Used for analytics tagging
     */
    fun joinListOfStrings(list: List<String>?): String? {
        // Commas are stripped from each item before joining, so items are separated only by "_". A
        // null list returns null, and an empty list returns "".
        return list?.joinToString(separator = "_") { it.replace(",", "").lowercase(Locale.ROOT) }
    }

    /**
     * Encode an id as a string by removing all hyphens and trim the resulting string to at most 20 characters.
     * Used for analytics tagging
     */
    fun encodeIdString(basketId: String): String {
        return if (basketId.isNotEmpty()) {
            // A UUID of 36 characters drops to 32 once its hyphens are removed, and is then cut to
            // its first 20.
            basketId.replace("-", "")
                .run {
                    if (length > 20) substring(0, 20) else this
                }
        } else {
            ""
        }
    }

    /**
     * Lowercases and hyphenizes string for use in analytics tagging.
     */
    fun lowerCaseAndHyphenize(string: String): String {
        // Only spaces are replaced. Tabs and other whitespace stay.
        return string.lowercase(Locale.ROOT).replace(" ", "-")
    }

    /**
     * Lowercases, hyphenizes and remove special characters for use in analytics tagging.
     */
    fun lowerCaseHyphenizeAndRemoveSpecialCharacters(string: String): String {
        // Lowercasing runs first, so the A-Z range never matches. For example, "Fresh & Easy!"
        // becomes "fresh-easy-", and the trailing hyphen is kept.
        return string.lowercase(Locale.ROOT)
            .replace("[^a-zA-Z0-9-]".toRegex(),"-")
            .replace("[-]+".toRegex(),"-")
    }

    /**
     * Format a duration in seconds as minutes and seconds in MM:SS format.
     */
    fun convertToMMSSFormat(duration: Long): String = String.format(
        "%02d:%02d",
        TimeUnit.SECONDS.toMinutes(duration),
        TimeUnit.SECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration))
    )
}
