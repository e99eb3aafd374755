/*
 * Fetches yellow-tag sale products, keeps those the fulfillment filter passes, and turns them into
 * cart products with cart and shopping-list quantities filled in. getSaleItems is the one-shot
 * suspend path. getYellowTagsLiveData hands back the repository's observable yellow-tag entities
 * unfiltered and unconverted. The ProductRoomMigration toggle picks the shopping-list quantity
 * source on each call.
 */
package com.taltelin.mobile.saleitems.view.data

import androidx.lifecycle.LiveData
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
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

class UseCaseFetchSaleItems @Inject constructor(
    private val productRepository: ProductRepository,
    private val taltelinContext: TaltelinContext,
    private val cartHelper: CartHelper,
    private val productFilterUtil: ProductFilterUtil,
    private val lafSelectors: LAFSelectors,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo
) {
    suspend fun getSaleItems(): List<CartProduct> {
        val yellowTags = productRepository.getYellowTagProducts()
        // Filtering comes before conversion, so only the products the filter keeps are converted
        // and looked up.
        val products = productFilterUtil.filterProductsBasedOnSupportedFulfillments(yellowTags)
        return convertToCartProducts(products)
    }

    fun getYellowTagsLiveData(): LiveData<List<YellowTagEntity>> =
        productRepository.getYellowTagsLiveData()

    // Converts the products and fills in their cart and shopping list quantities.
    private suspend fun convertToCartProducts(products: List<EnrichedProduct>): List<CartProduct> {
        // Conversion must run first because both quantity lookups take the converted list.
        val cartProducts = ProductConverter.convertToCartProductsAsync(taltelinContext, products)
        ProductConverter.getCartQuantityAsync(cartProducts, cartHelper)
        // With the toggle on, only shoppingListRepo is passed; otherwise the call also gets the
        // context, the toggles, and the division and store numbers read from lafSelectors at call
        // time.
        if (toggles[Toggle.ProductRoomMigration].isEnabled) {
            ProductConverter.getShoppingListQuantity(cartProducts, shoppingListRepo)
        } else {
            ProductConverter.getListQuantityAsync(
                taltelinContext = taltelinContext,
                cartProducts = cartProducts,
                divNumber = lafSelectors.divNumber(),
                storeNumber = lafSelectors.storeNumber(),
                toggles = toggles,
                shoppingListRepo = shoppingListRepo
            )
        }
        // The quantity calls' return values are unused; this is the same list those calls were
        // given.
        return cartProducts
    }
}
