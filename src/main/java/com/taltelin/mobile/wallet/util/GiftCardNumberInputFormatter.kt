/*
 * Formats gift card number input with dashes as it is typed and checks card number and PIN
 * lengths, returning ValidationMessageState results.
 */
package com.taltelin.mobile.wallet.util

import com.taltelin.design.components.ValidationMessageState

object GiftCardNumberInputFormatter {
    private const val CARD_NUMBER_SECTION_1_LENGTH = 10
    private const val CARD_NUMBER_SECTION_2_LENGTH = 14
    private const val CARD_NUMBER_SECTION_3_LENGTH = 18

    private const val VALID_PIN_NUMBER_LENGTH = 4

    /**
     * Compared with the whole string length, so dashes added by formatInput count toward it.
     */
    const val VALID_CARD_NUMBER_LENGTH = 22

    fun formatInput(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ): String? {
        return when (s.length) {
            // At lengths 10, 14 and 18, growing input (before < count) gets a dash appended while
            // shrinking input loses its last character. For example, typing the tenth character
            // turns length 10 into 11 with the dash. Any other length gives null.
            CARD_NUMBER_SECTION_1_LENGTH, CARD_NUMBER_SECTION_2_LENGTH, CARD_NUMBER_SECTION_3_LENGTH -> if (before < count) "$s-" else s.toString().substring(0, s.length - 1)
            else -> null
        }
    }

    fun validateGiftCardNumberLength(cardNumber: String) =
        if (cardNumber.length == VALID_CARD_NUMBER_LENGTH) ValidationMessageState.SUCCESS else ValidationMessageState.ERROR

    fun validateGiftCardPinNumberLength(pinNumber: String) =
        if (pinNumber.length == VALID_PIN_NUMBER_LENGTH) ValidationMessageState.SUCCESS else ValidationMessageState.ERROR
}
