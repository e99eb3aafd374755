/*
 * Maps pound-weight choices between a display label and the float sent to the API, and byValue
 * turns a label back into its constant.
 */
package com.taltelin.mobile.storeordering.model

/**
 * An enum of fresh weights, each with a display label and the value used for the API.
 */
enum class FreshWeights(val display: String, val apiValue: Float) {

    QUARTER("1/4 lb", 0.25f),
    /**
     * The float is a six-digit decimal approximation of one third, not an exact fraction.
     */
    THIRD("1/3 lb", 0.333333f),
    HALF("1/2 lb", 0.5f),
    TWO_THIRDS("2/3 lb", 0.666666f),
    THREE_FOURTHS("3/4 lb", 0.75f),
    ONE("1 lb", 1.0f),
    ONE_QUARTER("1 & 1/4 lb", 1.25f),
    ONE_HALF("1 & 1/2 lb", 1.5f),
    ONE_THREE_FOURTHS("1 & 3/4 lb", 1.75f),
    TWO("2 lb", 2.0f);

    companion object {
        /**
         * Matches on the display label, not apiValue; "2 lb" and any unrecognised string fall
         * through to TWO, so the lookup never throws.
         */
        fun byValue(value: String): FreshWeights {
            return when (value) {
                QUARTER.display -> QUARTER
                THIRD.display -> THIRD
                HALF.display -> HALF
                TWO_THIRDS.display -> TWO_THIRDS
                THREE_FOURTHS.display -> THREE_FOURTHS
                ONE.display -> ONE
                ONE_QUARTER.display -> ONE_QUARTER
                ONE_HALF.display -> ONE_HALF
                ONE_THREE_FOURTHS.display -> ONE_THREE_FOURTHS
                else -> TWO
            }
        }
    }
}
