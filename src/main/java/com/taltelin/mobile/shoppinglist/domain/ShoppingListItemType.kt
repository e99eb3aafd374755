package com.taltelin.mobile.shoppinglist.domain

/**
 * The kinds of shopping list item; [value] is the text the local stores keep (the constant's
 * name, so valueOf reads it back too).
 */
enum class ShoppingListItemType(val value: String) {
    PRODUCT("PRODUCT"),
    FREEFORM("FREEFORM"),
    WEEKLY_AD("WEEKLY_AD");

    companion object {
        /** Reads a stored value back; an unknown or missing value counts as [FREEFORM]. */
        @JvmStatic
        fun fromString(value: String?): ShoppingListItemType =
            values().firstOrNull { it.value == value } ?: FREEFORM
    }
}
