package com.taltelin.mobile.shoppinglist.domain

/**
 * What still has to be sent to the server for an item; [value] is what the local stores keep.
 */
enum class ShoppingListItemSyncAction(val value: Int) {
    SYNCED(0),
    ADD(1),
    UPDATE(2),
    DELETE(3);

    companion object {
        /** Reads a stored value back; an unknown value counts as [SYNCED]. */
        @JvmStatic
        fun fromInt(value: Int): ShoppingListItemSyncAction =
            values().firstOrNull { it.value == value } ?: SYNCED
    }
}
