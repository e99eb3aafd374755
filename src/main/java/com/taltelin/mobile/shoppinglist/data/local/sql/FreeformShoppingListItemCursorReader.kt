/*
 * Builds a freeform list item from a cursor row's name column. A null name becomes a placeholder
 * name, and the quantity starts at 1, which callers may overwrite.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql

import android.database.Cursor
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem

class FreeformShoppingListItemCursorReader : ShoppingListItemCursorReader<FreeformShoppingListItem>() {

    override fun readFromCursor(cursor: Cursor): FreeformShoppingListItem {
        val name = CursorHelper.getString(cursor, FreeformListItemSQLSchema.NAME)
        return FreeformShoppingListItem(
            name = name ?: "Product Info Not Available",
            quantity = 1
        )
    }
}
