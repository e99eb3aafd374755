package com.taltelin.mobile.shoppinglist.util

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import javax.inject.Inject

/**
 * Injectable holder for stateless shopping-list helpers, all of which live in the companion
 * object.
 */
class ShoppingListUtil @Inject constructor() {

    companion object {

        val LOG_TAG: String = "ShoppingListUtil"

        val DEFAULT_MAX_SHOPPING_LISTS_PER_USER = 30

        @JvmStatic
        fun buildShoppingListItem(
            enrichedProduct: EnrichedProduct,
            rowId: Long,
            qty: Int,
            enrichedProductId: Int
        ): ShoppingListItem {
            // A product with a UPC becomes a product item, and one without a UPC becomes a
            // freeform item that keeps only its display title as text.
            return if (enrichedProduct.upc != null) {
                ProductShoppingListItem(
                    product = enrichedProduct,
                    listId = rowId,
                    quantity = qty,
                    syncAction = ShoppingListItemSyncAction.ADD
                )
            } else {
                // The freeform item has no product reference, so enrichedProductId is stored as
                // its accountId.
                FreeformShoppingListItem(
                    listId = rowId,
                    quantity = qty,
                    id = enrichedProductId,
                    name = enrichedProduct.displayTitle,
                    syncAction = ShoppingListItemSyncAction.ADD,
                )
            }
        }

        @JvmStatic
        fun getMaxShoppingLists(): Int {
            return DEFAULT_MAX_SHOPPING_LISTS_PER_USER
        }

        /**
         * Get a list of items that need to be updated in a specified list, take over the checked state of the
         * existing item and sum the new and old quantity
         * @param listA list of items to change
         * @param listB items that already exist in the list
         * @return list of items that need to be updated with new quantities and checked states
         */
        @JvmStatic
        fun itemsToBeUpdated(
            listA: List<ShoppingListItem>,
            listB: List<ShoppingListItem>
        ): List<ShoppingListItem> {
            // Items with no live match in listB are dropped. Matched items are mutated in place,
            // so the caller's listA entries change too.
            return listA.mapNotNull {
                findItem(listB, it)?.let { existingItem ->
                    it.apply {
                        isChecked = existingItem.isChecked
                        // Quantities add up, for example a new quantity of 2 and an existing one
                        // of 3 gives 5.
                        quantity += existingItem.quantity
                    }
                }
            }
        }

        /**
         * A match needs the same itemReferenceId. An existing item whose sync action is DELETE is
         * never matched.
         */
        private fun findItem(items: List<ShoppingListItem>, dbItem: ShoppingListItem) =
            items.find {
                it.itemReferenceId == dbItem.itemReferenceId &&
                    ShoppingListItemSyncAction.DELETE != it.syncAction
            }

        @JvmStatic
        fun removeItemsAndGroupByType(
            allItems: List<ShoppingListItem>,
            itemsToBeRemoved: List<ShoppingListItem>
        ): Map<ShoppingListItemType, List<ShoppingListItem>> {
            // Removal is by itemReferenceId, so every item that shares an id with a removed item
            // is dropped as well.
            val itemReferenceIdsToBeRemoved = itemsToBeRemoved.map {
                it.itemReferenceId
            }
            // Types that are left with no items get no key in the resulting map.
            return allItems.filterNot { it.itemReferenceId in itemReferenceIdsToBeRemoved }
                .groupBy { it.itemType }
        }
    }
}
