package com.taltelin.mobile.krogerpay.fuelpay.data

enum class FuelRewardsType(val value: String) {
    CHOICE ("CHOICE"),
    FIXED ("FIXED"),
    /**
     * UNKNOWN has an empty value so it never matches a real type; getRewardTypeByValue falls back
     * to it for any unrecognized string.
     */
    UNKNOWN("");

    companion object {
        /**
         * Maps a reward type value from an API response onto an instance of this enum,
         * ignoring case.
         */
        fun getRewardTypeByValue(value: String): FuelRewardsType = when {
            value.equals(CHOICE.value, ignoreCase = true) -> CHOICE
            value.equals(FIXED.value,  ignoreCase = true) -> FIXED
            else -> UNKNOWN // bad value
        }
    }
}
