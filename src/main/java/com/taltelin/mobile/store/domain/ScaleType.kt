/*
 * Maps scale type strings to enum values, ignoring case.
 */
package com.taltelin.mobile.store.domain

/**
 * Enum for different types of scales
 *
 */
enum class ScaleType {
    NONE,
    ZIGBEE;

    companion object {
        fun byValue(value: String?): ScaleType {
            // Both spellings give ZIGBEE, and null or anything else gives NONE.
            return when (value?.uppercase()) {
                "ZIGBEE", "ZIGBY" -> ZIGBEE
                else -> NONE
            }
        }
    }
}
