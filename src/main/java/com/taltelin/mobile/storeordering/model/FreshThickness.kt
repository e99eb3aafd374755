package com.taltelin.mobile.storeordering.model

/**
 * The slice thicknesses a fresh item offers; display is the text shown and sent.
 */
enum class FreshThickness(val display: String) {
    THIN("Thin"), REGULAR("Regular"), THICK("Thick");

    companion object {
        /**
         * Matches the display text ignoring case; anything else is the regular thickness.
         */
        fun byValue(value: String?) = values().firstOrNull { it.display.equals(value, ignoreCase = true) } ?: REGULAR
    }
}
