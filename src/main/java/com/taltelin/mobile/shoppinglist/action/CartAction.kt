/*
 * Declares suspendable cart operations for shopping lists: checking and filtering items that can
 * go to the cart, moving them, counting cart items and copying the cart into a list.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.commons.domains.ItemAddableToCart
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

interface CartAction {
    suspend fun <T : ItemAddableToCart> canItemsMoveToCart(itemsAddableToCart: List<T>): Boolean
    suspend fun <T : ItemAddableToCart> moveAddableItemsToCart(items: List<T>): Pair<List<T>, Int>
    suspend fun <T : ItemAddableToCart> getItemsAddableToCart(items: List<T>): List<T>
    suspend fun getCartItemsCount(): Int
    suspend fun copyCartItemsToList(modalityType: ModalityType, storeId: StoreId)
}
