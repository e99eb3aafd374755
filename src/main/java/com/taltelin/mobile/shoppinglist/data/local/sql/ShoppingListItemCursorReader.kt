/*
 * Reads a shopping list item row in two steps. First it picks a type-specific reader from the item
 * type column, then it fills in the fields shared by every item type from the same row. The
 * subclass readers override readFromCursor, so calling them runs only their own mapping. Each
 * returns a partial item that this base method then completes.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql

import android.database.Cursor
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.CursorReader
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType

/**
 * Fetches a Shopping List Item given a cursor
 */
open class ShoppingListItemCursorReader<T : ShoppingListItem> : CursorReader<T> {

    override fun readFromCursor(cursor: Cursor): T {
        val itemTypeValue = CursorHelper.getString(cursor, ShoppingListItemSQLSchema.ITEM_TYPE)
        // A null type becomes an empty name, so a missing or unrecognised type makes valueOf throw
        // IllegalArgumentException instead of returning an item.
        val itemType = ShoppingListItemType.valueOf(itemTypeValue.orEmpty())
        val item = when(itemType) {
            ShoppingListItemType.PRODUCT -> {
                val productUpc = CursorHelper.getString(cursor, "productUpc")
                // A product row whose productUpc column is null or empty becomes a freeform
                // placeholder item instead of a product item.
                if(productUpc.isNullOrEmpty()) {
                    val quantity = CursorHelper.getInt(cursor, ShoppingListItemSQLSchema.QUANTITY)
                    val freeFormShoppingListItem = FreeformShoppingListItem(
                            name = "Product Info Not Available",
                            quantity = quantity
                    )
                    freeFormShoppingListItem
                } else {
                    ProductShoppingListItemCursorReader().readFromCursor(cursor)
                }
            }
            ShoppingListItemType.FREEFORM -> FreeformShoppingListItemCursorReader().readFromCursor(cursor)
            ShoppingListItemType.WEEKLY_AD -> WeeklyAdShoppingListItemCursorReader().readFromCursor(cursor)
        }
        // The id is read by position, so _id must be the first column of the cursor's projection.
        // The quantity set below also replaces the 1 that the freeform reader assigns.
        item.id = cursor.getInt(0) // _id
        item.listId = CursorHelper.getLong(cursor, ShoppingListItemSQLSchema.LIST_ID)
        item.quantity = CursorHelper.getInt(cursor, ShoppingListItemSQLSchema.QUANTITY)
        item.specialInstructions = CursorHelper.getString(cursor, ShoppingListItemSQLSchema.SPECIAL_INSTRUCTIONS)
        item.itemReferenceId = CursorHelper.getString(cursor, ShoppingListItemSQLSchema.ITEM_REFERENCE_ID).orEmpty()
        item.isChecked = CursorHelper.getBoolean(cursor, ShoppingListItemSQLSchema.CHECKED_STATUS)
        item.syncAction = ShoppingListItemSyncAction.fromInt(CursorHelper.getInt(cursor, ShoppingListItemSQLSchema.SYNC_ACTION))
        item.listItemId = CursorHelper.getString(cursor, ShoppingListItemSQLSchema.LIST_ITEM_ID)
        return item as T
    }
}
