/*
 * Declares the store-mode operations: whether store mode is on and whether a store's map should
 * show, plus reports of list selection, product taps and list-creation results.
 * StoreModeStatusImpl forwards these to the in-store map state.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.app.Optional

/**
 * This interface exists to handle store mode operations
 */
interface StoreModeStatus {
    fun updateMapUI(shoppingList: ShoppingList)
    fun isStoreModeActive(): Boolean
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun shouldShowMap(storeId: StoreId): Boolean
    fun onProductSelected(product: ProductShoppingListItem, position: Int)
    fun onWeeklyAdProductSelected(shoppingListWeeklyAdProjection: ShoppingListWeeklyAdProjection, position: Int)
    /**
     * The list and the error message arrive as Optional values rather than nullable ones.
     */
    fun onNewShoppingListStatus(success: Boolean, shoppingList: Optional<ShoppingList>, errorMessage: Optional<String>)
}
