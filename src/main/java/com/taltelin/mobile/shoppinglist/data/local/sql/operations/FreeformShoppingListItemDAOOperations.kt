/*
 * Inserts shopping list items as the parent does, then records the item's name in the freeform
 * table unless a row with that exact name already exists.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.operations

import android.content.ContentResolver
import android.content.ContentValues

import com.taltelin.mobile.shoppinglist.data.local.sql.FreeformListItemSQLSchema
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

class FreeformShoppingListItemDAOOperations(contentResolver: ContentResolver) : ShoppingListItemDAOOperations(contentResolver) {

    override fun insert(item: ShoppingListItem): Long? {
        val longId =  super.insert(item)
        // The freeform row is added after the item insert, and the returned id is the parent's,
        // null included.
        if (!hasFreeFormItem(item)) {
            createFreeFormItem(item)
        }
        return longId
    }

    private fun hasFreeFormItem(item: ShoppingListItem): Boolean {
        val cursor = contentResolver.query(
                FreeformListItemSQLSchema.buildChangeUri(),
                null,
                "${FreeformListItemSQLSchema.NAME} = ?",
                arrayOf(item.name),
                null)
        // A null cursor counts as no match; use still closes the cursor when the inner return
        // exits the function.
        return cursor?.use {
            return it.moveToFirst()
        } ?: false
    }

    private fun createFreeFormItem(item: ShoppingListItem) {
        contentResolver.insert(FreeformListItemSQLSchema.buildChangeUri(), item.toFreeformContentValues())
    }

    private fun ShoppingListItem.toFreeformContentValues(): ContentValues = ContentValues().apply {
        put(FreeformListItemSQLSchema.NAME, name)
    }
}
