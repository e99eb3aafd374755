/*
 * Maps menu type strings onto enum constants case-insensitively, so null or unrecognized input
 * yields UNKNOWN.
 */
package com.taltelin.mobile.storeordering.model

enum class MenuType {
    STARBUCKS, FRESH, UNKNOWN;

    companion object {

        fun byValue(value: String?) = when (value?.lowercase()) {
            MenuTypeValues.STARBUCKS -> STARBUCKS
            MenuTypeValues.FRESH -> FRESH
            else -> UNKNOWN
        }
    }
}
