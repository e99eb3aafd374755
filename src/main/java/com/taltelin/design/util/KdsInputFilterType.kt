package com.taltelin.design.util

/**
 * Configures the types of filters applied to an EditText via [KdsFormFilter]
 */
sealed class KdsInputFilterType {
    object AllowLetters : KdsInputFilterType()

    object AllowDigits : KdsInputFilterType()

    /**
     * Each character of allowedChars is accepted as is, with no case folding.
     */
    class CustomFilter(val allowedChars: CharSequence) : KdsInputFilterType()

    /**
     * The function is called once per incoming character; true keeps it.
     */
    class CustomFilterFunction(val filter: (Char) -> Boolean) : KdsInputFilterType()

}
