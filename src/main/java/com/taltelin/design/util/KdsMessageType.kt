package com.taltelin.design.util

/**
 * Enum class type for identifying how the design library creates and handles messages.
 */
enum class KdsMessageType(private val type: Int) {
    GLOBAL(0),
    INPUT(1),
    TOAST(2);
    fun getType(): Int {
        return this.type
    }
    companion object {
        /**
         * Lookup from the stored integer back to the constant.
         */
        private val map = KdsMessageType.values().associateBy(KdsMessageType::getType)
        /**
         * Returns null for any value outside 0 to 2.
         */
        fun fromInt(type: Int) = map[type]
    }
}
