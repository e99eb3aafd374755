package com.taltelin.mobile.shoppinglist.util

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort

/**
 * Implementations suspend, so the layout ordering may call slow sources. Callers must be in a
 * coroutine.
 */
interface StoreModeSorting {

    /**
     * Sort the List of [ShoppingListItem] using the [ShoppingListSort] provided.
     * @param shoppingListItems A [List] of [ShoppingListItem] to sort.
     * @param sortOption The [ShoppingListSort] used to sort the list.
     */
    suspend fun sortByStoreLayout(
        shoppingListItems: List<ShoppingListItem>,
        sortOption: ShoppingListSort
    ): List<ShoppingListItem>
}
