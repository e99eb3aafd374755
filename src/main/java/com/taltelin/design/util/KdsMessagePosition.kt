package com.taltelin.design.util

/**
 * Enum class type for identifying how the design library handles positioning of EditText layouts.
 */
enum class KdsMessagePosition(private val position: Int) {
    DEFAULT(0), // 0 for default behavior
    TOP(1), // 1 for label on top of the edit text.
    BODY(2), // 2 for label on the inside of the edit text.
    BOTTOM(3); // 3 for label below the edit text.

    fun getPosition(): Int {
        return this.position
    }
    companion object {
        /**
         * Lookup from the stored integer back to the constant.
         */
        private val map = KdsMessagePosition.values().associateBy(KdsMessagePosition::getPosition)
        /**
         * Returns null for any value outside 0 to 3.
         */
        fun fromInt(position: Int) = map[position]
    }
}
