/*
 * Carries out CartAction by handing filtering, moving and counting to CartHelper, and copying the
 * cart into a list to CartToListTaskExecutor. Moving items is the only path with extra work: after
 * the filtered items are moved, it reports the outcome to cart analytics, using the fulfillable
 * basket id read from preferences.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.utils.CartUtils
import com.taltelin.mobile.commons.domains.ItemAddableToCart
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

import javax.inject.Inject

class CartActionExecutor @Inject constructor(
    private val cartHelper: CartHelper,
    private val cartToListTaskExecutor: CartToListTaskExecutor,
    private val cartAnalyticsActionExecutor: CartAnalyticsActionExecutor,
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) : CartAction {
    /**
     * True when at least one item passes CartHelper's addable filter, the same filter that
     * moveAddableItemsToCart and getItemsAddableToCart use.
     */
    override suspend fun <T : ItemAddableToCart> canItemsMoveToCart(itemsAddableToCart: List<T>): Boolean {
        return cartHelper.getFilteredItemAddableToCart(itemsAddableToCart).isNotEmpty()
    }

    override suspend fun <T : ItemAddableToCart> moveAddableItemsToCart(items: List<T>): Pair<List<T>, Int> {
        val itemsAvailableToAddToCart = cartHelper.getFilteredItemAddableToCart(items)
        // When no item is addable, nothing is moved and no analytics is sent, and the result is
        // the empty list with a count of zero.
        if (itemsAvailableToAddToCart.isEmpty()) return Pair(itemsAvailableToAddToCart, 0)
        val itemsAddedToCart =
            cartHelper.moveAddableItemListToCart(itemsAvailableToAddToCart)
        // Counts the items that failed the filter: for example, 5 items with 3 addable give the
        // analytics pair (3, 2).
        val totalNonAddableItems = items.size - itemsAvailableToAddToCart.size
        cartAnalyticsActionExecutor.sendShoppingListMoveToCartAnalytics(
            Pair(
                itemsAvailableToAddToCart.size,
                totalNonAddableItems
            ),
            ArrayList(itemsAddedToCart.movedProducts),
            itemsAddedToCart.existingCartItemsUPCs,
            CartUtils.getBasketId(
                basketType = BasketType.FULFILLABLE,
                taltelinPreferencesManager
            ),
            itemsAddedToCart.addedQuantitiesMap,
            itemsAddedToCart.currentModalityType
        )
        // The second value sums the added quantities rather than counting items, so 2 items added
        // with quantities 3 and 1 give 4.
        return Pair(itemsAvailableToAddToCart, itemsAddedToCart.addedQuantitiesMap.values.sum())
    }

    override suspend fun getCartItemsCount(): Int {
        return cartHelper.getCartCount(null)
    }

    override suspend fun copyCartItemsToList(modalityType: ModalityType, storeId: StoreId) {
        cartToListTaskExecutor.copyCartItemsToList(modalityType, storeId)
    }

    override suspend fun <T : ItemAddableToCart> getItemsAddableToCart(items: List<T>): List<T> {
        return cartHelper.getFilteredItemAddableToCart(items)
    }
}
