/*
 * Checks free-text instruction fields against allowed character sets and reports which characters
 * are rejected. Each check passes the text and a negated regex class to
 * StringUtil.removeSpecialCharactersAndEmojies and accepts the text only if it comes back
 * unchanged. The delivery variants use the class that also admits "#" and "*".
 */
package com.taltelin.mobile.checkout.utils

import com.taltelin.mobile.components.extensions.removeWhiteSpace
import com.taltelin.mobile.util.StringUtil

/*
 * Validates if text is valid for Special Instructions or Delivery Details input field
 */
class SpecialInstructionValidator(
) : Validator {
    override fun isValid(text: String): Boolean {
        // Empty input is valid without calling the helper.
        if (text.isEmpty()) return true

        return text == StringUtil.removeSpecialCharactersAndEmojies(
                SPECIAL_INSTRUCTIONS_VALID_CHARACTERS,
                text
        )
    }

    override fun invalidValues(text: String): List<String> {
        val cleanedText = StringUtil.removeSpecialCharactersAndEmojies(
                SPECIAL_INSTRUCTIONS_VALID_CHARACTERS,
                text
        )

        return charsDifferent(text, cleanedText)
    }

    /*
     * Delivery Special Instructions allows for "*" and "#". A difference between the regex for special instructions
     */
    fun isValidDeliverySpecialInstructions(text: String): Boolean {
        if (text.isEmpty()) return true

        return text == StringUtil.removeSpecialCharactersAndEmojies(
                DELIVERY_SPECIAL_INSTRUCTIONS_VALID_CHARACTERS,
                text
        )
    }

    fun invalidValuesFromDeliverySpecialInstructions(text: String): List<String> {
        val cleanedText = StringUtil.removeSpecialCharactersAndEmojies(
                DELIVERY_SPECIAL_INSTRUCTIONS_VALID_CHARACTERS,
                text
        )

        return charsDifferent(text, cleanedText)
    }

    /**
     * Returns the distinct non-whitespace characters of first that are absent from second, in
     * first-seen order; "a#b#!" against "ab" gives ["#", "!"].
     */
    private fun charsDifferent(first: String, second: String): List<String> {
        val firstList = first
                .removeWhiteSpace()
                .chunked(1)
                .distinct()

        val secondList = second
                .removeWhiteSpace()
                .chunked(1)
                .distinct()

        val result = ArrayList<String>()

        for (char in firstList) {
            if (!secondList.contains(char)) {
                result.add(char)
            }
        }

        return result
    }

    companion object {
        /**
         * Negated classes listing the allowed characters; the two differ only by "#" and "*".
         */
        const val SPECIAL_INSTRUCTIONS_VALID_CHARACTERS = "[^a-zA-Z0-9\\s\\(\\)\\.,\\/\\[\\]\\-]"
        const val DELIVERY_SPECIAL_INSTRUCTIONS_VALID_CHARACTERS = "[^a-zA-Z0-9#*\\s\\(\\)\\.,\\/\\[\\]\\-]"
    }
}
