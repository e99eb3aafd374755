/*
 * Builds the request body sent to the shopping list API from local items. Each item becomes a
 * ShoppingListAllItems whose type string ("CUSTOMER_DEFINED", "WEEKLY_AD" or "UPC") is picked from
 * its Kotlin subtype. All entries are then wrapped, with the list's id, name and version key, into
 * one ShoppingListItemModification.
 */
package com.taltelin.mobile.shoppinglist.data.remote.json

import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListAllItems
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemModification
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem

internal object ShoppingListJsonEncoder {

    /**
     * Converts an item to a [ShoppingListItemModification] format suitable for the API
     *
     * @param items [List]<[ShoppingListItem]> List of shopping list items for the [shoppingList]
     * @param shoppingList [ShoppingList] The active shopping list record from the db
     */
    fun formatJsonData(items: List<ShoppingListItem>, shoppingList: ShoppingList): ShoppingListItemModification {
        // Every passed item goes into the same payload, and deletions travel in it as
        // zero-quantity entries.
        return createShoppingListItemAddModification(items, shoppingList)
    }

    private fun createShoppingListItemAddModification(items: List<ShoppingListItem>, shoppingList: ShoppingList): ShoppingListItemModification {

        val shoppingListItems = mutableListOf<ShoppingListAllItems>()

        // A missing version key is sent as an empty string rather than null.
        var versionKey = shoppingList.versionKey ?: ""

        for (itemToSave in items) {

            val type: String

            // type is a val assigned once in each branch, so a branch that omits it won't compile.
            // Only product items carry a UPC, and any other subtype falls back to type "UPC" with
            // a null UPC.
            val upc: String? = when (itemToSave) {
                is FreeformShoppingListItem -> {
                    type = "CUSTOMER_DEFINED"
                    null
                }
                is WeeklyAdShoppingListItem -> {
                    type = "WEEKLY_AD"
                    null
                }
                is ProductShoppingListItem -> {
                    type = "UPC"
                    itemToSave.upc
                }
                else -> {
                    type = "UPC"
                    null
                }
            }

            // Items marked DELETE are sent with quantity 0; for example, a DELETE item of quantity
            // 3 goes out as 0. Null special instructions become "", and categoryId is sent as a
            // string.
            val item = ShoppingListAllItems(
                categoryId = itemToSave.categoryId.toString(),
                checked = itemToSave.isChecked,
                comments = itemToSave.specialInstructions ?: "",
                id = itemToSave.listItemId,
                name = itemToSave.name,
                quantity = if (itemToSave.syncAction == ShoppingListItemSyncAction.DELETE) 0 else itemToSave.quantity,
                type = type,
                upc = upc,
                updatedBy = "MOBILE",
                weeklyAdsInfo = itemToSave.weeklyAdsInfo
            )

            shoppingListItems.add(item)

        }

        // listId is taken from activeList on the given record.
        return ShoppingListItemModification(
            listId = shoppingList.activeList,
            shoppingListAllItems = shoppingListItems,
            name = shoppingList.name,
            versionKey = versionKey
        )

    }

}
