package com.taltelin.mobile.chooseDestiny.analytics

/**
 * [LoyaltyTypeValues] indicates the type of loyalty number.
 */
enum class LoyaltyTypeValues {
    /**
     * Indicates alt Id.
     */
    ALT_ID,

    /**
     * Indicates card number.
     */
    CARD_NUMBER
}
