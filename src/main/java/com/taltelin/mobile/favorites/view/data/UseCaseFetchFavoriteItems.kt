/*
 * Loads favorite products from ProductRepository, drops those whose fulfillments are not
 * supported, and converts the rest into CartProducts. It then fills in cart quantities and list
 * quantities, and the ProductRoomMigration toggle chooses where the list quantities come from.
 * getFavoritesLiveData is a separate path that exposes the repository's observable favorite
 * entities without any filtering or conversion.
 */
package com.taltelin.mobile.favorites.view.data

import androidx.lifecycle.LiveData
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.util.ProductFilterUtil
import com.taltelin.mobile.productmanager.ProductConverter
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject

/**
 * Fetches favorites and converts to CartProduct.
 */
class UseCaseFetchFavoriteItems @Inject constructor(
    private val productRepository: ProductRepository,
    private val taltelinContext: TaltelinContext,
    private val cartHelper: CartHelper,
    private val productFilterUtil: ProductFilterUtil,
    private val lafSelectors: LAFSelectors,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo
) {
    suspend fun getFavorites(): List<CartProduct> {
        var items = productRepository.getFavoriteProducts()
        // Filtering happens before conversion, so unsupported products never become CartProducts.
        items = productFilterUtil.filterProductsBasedOnSupportedFulfillments(items)
        return convertToCartProducts(items)
    }

    private suspend fun convertToCartProducts(products: List<EnrichedProduct>): List<CartProduct> {
        val cartProducts: List<CartProduct> =
            ProductConverter.convertToCartProductsAsync(taltelinContext, products)
        // Cart quantities are applied to the same list instances that are returned.
        ProductConverter.getCartQuantityAsync(cartProducts, cartHelper)
        // When the toggle is on, list quantities come only from shoppingListRepo. Otherwise the
        // call also receives the division and store numbers from lafSelectors, the context and the
        // toggles.
        if (toggles[Toggle.ProductRoomMigration].isEnabled) {
            ProductConverter.getShoppingListQuantity(cartProducts, shoppingListRepo)
        } else {
            ProductConverter.getListQuantityAsync(
                taltelinContext, cartProducts, lafSelectors.divNumber(), lafSelectors.storeNumber(), toggles, shoppingListRepo
            )
        }
        // The returned list is the one created at conversion, now updated with both quantities.
        return cartProducts
    }

    fun getFavoritesLiveData(): LiveData<List<FavoritesEntity>> =
        productRepository.getFavoritesLiveData()
}
