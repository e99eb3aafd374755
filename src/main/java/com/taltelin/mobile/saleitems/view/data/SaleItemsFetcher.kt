/*
 * Loads yellow-tag shopping list items from a content provider and turns them into CartProduct
 * objects carrying their list quantity and their current cart quantity. getSaleItems builds a cart
 * cache, reads the provider rows, wraps each row as a CartProduct and then applies cart quantities
 * from the cache.
 */
package com.taltelin.mobile.saleitems.view.data

import android.content.Context
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.setCartQuantitiesForProducts
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.util.app.StoreUtil
import com.taltelin.mobile.yellowtag.domain.YellowTagShoppingList
import com.taltelin.mobile.yellowtag.provider.YellowTagShoppingListItemsUriDelegate
import com.taltelin.mobile.yellowtag.provider.sql.YellowTagShoppingListCursorReader
import javax.inject.Inject

/**
 * Does a db query to retrieve the eligible sale items list
 */
class SaleItemsFetcher @Inject constructor(
    private val context: Context,
    private val storeUtil: StoreUtil,
    private val cartHelper: CartHelper
) {

    /**
     * Queries for sale items and sets their cart quantities
     */
    fun getSaleItems(): List<CartProduct> {
        // The cart cache is built synchronously, so this method blocks until the cache is ready.
        val cartCache = cartHelper.buildCartCacheSynchronous()
        val cartProducts = convertYellowTagToCartProducts(queryDatabase())
        // Quantities are set on the products themselves, and the same list is then returned.
        cartProducts.setCartQuantitiesForProducts(cartCache)
        return cartProducts
    }

    private fun queryDatabase(): List<YellowTagShoppingList> {
        val items = mutableListOf<YellowTagShoppingList>()

        // When buildUri yields null, the basic URI is used instead. That URI is built without the
        // store-availability and fulfillment-type filters.
        var cursorUri = YellowTagShoppingListItemsUriDelegate.buildUri(
                storeUtil.filterAvailableInStore(),
                storeUtil.getFulfillmentTypesToFilter()
            )
            ?: YellowTagShoppingListItemsUriDelegate.buildBasicUri()

        // A null cursor leaves the list empty. The use block closes the cursor even if reading a
        // row throws.
        context.contentResolver.query(
                /* uri = */ cursorUri,
                /* projection = */ null,
                /* selection = */ null,
                /* selectionArgs = */ null,
                /* sortOrder = */ null
            )?.use { cursor ->
                if (cursor.count > 0) {
                    // The count check keeps moveToFirst from running on an empty cursor. The
                    // do-while then reads the current row before advancing, so each row is added
                    // exactly once.
                    cursor.moveToFirst()
                    do {
                        // Read the shopping list item at the current row.
                        val detail = YellowTagShoppingListCursorReader.getInstance()
                            .readFromCursor(cursor)

                        items.add(detail)
                    } while (cursor.moveToNext())
                }
            }

        return items
    }

    private fun convertYellowTagToCartProducts(yellowTags: List<YellowTagShoppingList>):
            List<CartProduct> {
        return yellowTags.map {
            // The cast throws ClassCastException for any item that is not an EnrichedProduct.
            // listQuantity is then copied from the source item onto the new CartProduct.
            CartProduct(it as EnrichedProduct).apply {
                this.listQuantity = it.listQuantity
            }
        }
    }
}
