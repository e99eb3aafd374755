package com.taltelin.mobile.shoppinglist.util

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.upc
import com.taltelin.mobile.util.log.Log
import java.util.Collections
import java.util.HashMap

object ShoppingListProductUtil {
    private val LOG_TAG = ShoppingListProductUtil::class.java.simpleName
    /**
     * Builds a map of UPC/Names to shopping list items
     *
     * The shopping list is a list of shopping list items. This map contains the items keyed by upc
     * for product items, or by item name otherwise. This is used to match cart products with items
     * on the list.
     *
     * @param shoppingListItems [List] of [ShoppingListItem]
     *
     * @return [Map] of [String] to [ShoppingListItem]
     */
    private fun buildListItemsMap(shoppingListItems: List<ShoppingListItem>?): Map<String, ShoppingListItem> {

        return if (shoppingListItems.isNullOrEmpty()) {
            emptyMap()
        } else {
            // Product items are keyed by UPC, all others by name; duplicate keys keep the last
            // item in list order.
            val itemsMap: MutableMap<String, ShoppingListItem> = HashMap()
            for (shoppingListItem in shoppingListItems) {
                when (shoppingListItem.itemType) {
                    ShoppingListItemType.PRODUCT ->
                        itemsMap[shoppingListItem.upc] = shoppingListItem
                    else ->
                        itemsMap[shoppingListItem.name] = shoppingListItem
                }
            }
            // Returned read-only so callers cannot alter the lookup.
            Collections.unmodifiableMap(itemsMap)
        }
    }

    /**
     * Sets the shopping list quantity on each cart product (0 when the product is not on the list)
     *
     * @param cartProducts The list of cart products to calculate the quantities for
     * @param shoppingListItems The list of shopping list items to map quantities to.
     */

    fun getQuantitiesForCartProductsOnList(
        cartProducts: List<CartProduct>,
        shoppingListItems: List<ShoppingListItem>
    ) {
        cartProducts.forEach {
            // The lookup map is rebuilt for every cart product, so cost grows with cart size times
            // list size.
            val listItem = findShoppingListMatch(it, shoppingListItems)
            if (listItem != null) {
                it.listQuantity = listItem.quantity
            } else {
                // Reset to zero so an earlier list quantity does not survive when the product is
                // no longer on the list.
                it.listQuantity = 0
            }
        }
    }

    /**
     * Finds the match for a cart product from the shopping list.
     *
     * @param cartProduct the product that needs to be searched for in the list
     * @param shoppingListItems The list of shopping list items to map quantities to.
     * @return the shopping list item
     */
    private fun findShoppingListMatch(
        cartProduct: CartProduct,
        shoppingListItems: List<ShoppingListItem>
    ): ShoppingListItem? {
        val productMap = buildListItemsMap(shoppingListItems)
        // Cart products without a UPC are matched by title against non-product item names.
        val itemMatch = productMap[if (cartProduct.upc == null) cartProduct.title else cartProduct.upc]

        // Items pending deletion count as not on the list.
        return if (itemMatch == null || itemMatch.syncAction == ShoppingListItemSyncAction.DELETE) {
            null
        } else {
            itemMatch
        }
    }

    /**
     * Should Start Your List header experience show to user.
     *
     * @param bootstrapToggleIsOn whether the feature is enabled in the bootstrap call
     * @param customerHasFavorites whether the customer has any favorites
     * @return whether Start Your List should be shown
     */
    @JvmStatic
    @Suppress("ReturnCount")
    fun shouldStartMyListBeShown(bootstrapToggleIsOn: Boolean, customerHasFavorites: Boolean): Boolean {
        Log.v(LOG_TAG, "shouldStartMyListBeShown called: bootstrapToggleIsOn/customerHasFavorites:$bootstrapToggleIsOn/$customerHasFavorites")
        // The toggle gates everything; when on, the result equals whether the customer has
        // favorites.
        if (!bootstrapToggleIsOn) {
            Log.v(LOG_TAG, "shouldStartMyListBeShown both toggles off: do not show Start Your List")
            return false
        } else {
            return if (customerHasFavorites) {
                Log.v(LOG_TAG, "shouldStartMyListBeShown featureToggle off/bootstrapToggle on/customer has favorites: show Start Your List")
                true
            } else {
                Log.v(LOG_TAG, "shouldStartMyListBeShown featureToggle off/bootstrapToggle on/customer does not have favorites: do not show Start Your List")
                false
            }
        }
    }
}
