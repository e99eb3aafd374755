/*
 * Loads the items whose itemSource matches the Usuals source from the item cache content provider
 * for one store, wraps each as a CartProduct carrying its list quantity, and then applies current
 * cart quantities. getFavoritesItems drives the whole flow: it reads the store's fulfillment
 * filter settings, builds the cart cache, queries and converts the items, and finally merges the
 * cart quantities in.
 */
package com.taltelin.mobile.favorites.view.data

import android.content.Context
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.setCartQuantitiesForProducts
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ItemSource
import com.taltelin.mobile.itemcache.domain.Item
import com.taltelin.mobile.itemcache.sql.ItemCursorReader
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.app.StoreUtil
import javax.inject.Inject

/**
 * Class responsible for fetching favorites and converting to CartProduct.
 */
class FavoritesFetcher @Inject constructor(
    private val context: Context,
    private val cartHelper: CartHelper,
    private val storeUtil: StoreUtil
) {
    fun getFavoritesItems(storeId: StoreId): List<CartProduct> {
        // The filter flag and fulfillment types go into the query URI, so filtering by fulfillment
        // is left to the provider.
        val isFilteredByFulfillment = storeUtil.filterAvailableInStore()
        val fulfillments = storeUtil.getFulfillmentTypesToFilter()
        // The cart cache is built before the query, but it is only applied after conversion, once
        // the CartProduct objects exist.
        val items = cartHelper.buildCartCacheSynchronous()
        val cartProducts = convertFavoritesToCartProducts(
            queryDatabase(
                storeId,
                isFilteredByFulfillment,
                fulfillments
            )
        )
        cartProducts.setCartQuantitiesForProducts(items)
        return cartProducts
    }

    private fun queryDatabase(
        storeId: StoreId,
        isFilteredByFulfillment: Boolean,
        fulfillments: String
    ): MutableList<Item> {
        val favorites = mutableListOf<Item>()
        val uri = Item.buildUriForItemsUi(
            storeId.division,
            storeId.store,
            isFilteredByFulfillment,
            fulfillments
        )
        // The column and the argument are both uppercased, so the match ignores case; sorting by
        // itemCache._id keeps the result order stable.
        context.contentResolver.query(
            uri,
            null,
            FAVORITES_SELECTION,
            arrayOf(ItemSource.Usuals.toString().uppercase()),
            "itemCache._id"
        )?.use { cursor ->
            if (cursor.count > 0) {
                // A null cursor or an empty result returns an empty list; use closes the cursor in
                // every case.
                cursor.moveToFirst()
                do {
                    val item = ItemCursorReader.getInstance().readFromCursor(cursor)
                    favorites.add(item)
                } while (cursor.moveToNext())
            }
        }
        return favorites
    }

    private fun convertFavoritesToCartProducts(favorites: List<Item>): List<CartProduct> {
        val products = mutableListOf<CartProduct>()
        for (item in favorites) {
            // The Item is used as an EnrichedProduct to build the CartProduct, and its list
            // quantity is copied across separately.
            val product = CartProduct(item as EnrichedProduct)
            product.listQuantity = item.getListQuantity()
            products.add(product)
        }
        return products
    }

    companion object {
        private const val FAVORITES_SELECTION = "upper(itemSource) = ?"
    }
}
