/*
 * Lists the KdsButton styles, each tied to a fixed integer code, and maps a code back to its
 * style.
 */
package com.taltelin.design.components

/**
 *  The types of possible button styles for a KdsButton
 */
enum class KdsButtonStyle(val style: Int){
    PRIMARY(0),
    PRIMARY_INVERSE(1),
    PRIMARY_ALT(2),
    SECONDARY(3),
    CANCEL(4),
    DESTRUCTIVE(5),
    DESTRUCTIVE_ALT(6),
    DESTRUCTIVE_SECONDARY(7),
    FAVORABLE(8),
    FAVORABLE_ALT(9),
    FAVORABLE_SECONDARY(10),
    TERTIARY_ACTION(11),
    TERTIARY_POSITIVE(12),
    TERTIARY_NEGATIVE(13),
    ;

    companion object {
        private val map = values().associateBy(KdsButtonStyle::style)
        /**
         * Returns null for any code without a matching style, such as 14 or -1.
         */
        fun fromInt(style: Int) = map[style]
    }
}
