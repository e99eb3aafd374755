/*
 * Turns enriched products into cart products on the IO dispatcher, then fills in shopping-list and
 * cart quantities through ProductConverter. The ProductRoomMigration toggle picks where the list
 * quantity comes from.
 */
package com.taltelin.mobile.circular.vm.interactors

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productmanager.ProductConverter
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductConverterInteractor @Inject constructor(
    private val taltelinContext: TaltelinContext,
    private val cartHelper: CartHelper,
    private val lafSelectors: LAFSelectors,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo,
) {

    suspend fun mapProductsToCart(products: List<EnrichedProduct>, basketType: BasketType):
            List<CartProduct> = withContext(Dispatchers.IO) {
        // A non-empty list is converted with convertToCartProducts, and an empty list gives an
        // empty result, so the quantity steps below then work on nothing.
        val cartProducts = if (products.getOrNull(0) != null) {
            ProductConverter.convertToCartProducts(taltelinContext, products)
        } else if (products.isNotEmpty()) {
            ProductConverter.convert(taltelinContext, products)
        } else {
            emptyList()
        }
        // With the toggle on, list quantities come from the shopping-list repository; otherwise
        // they come from the division and store numbers currently selected in LAFSelectors.
        if (toggles[Toggle.ProductRoomMigration].isEnabled) {
            ProductConverter.getShoppingListQuantity(cartProducts, shoppingListRepo)
        } else {
            ProductConverter.getListQuantity(
                taltelinContext,
                cartProducts,
                lafSelectors.divNumber(),
                lafSelectors.storeNumber()
            )
        }
        // The return values of these quantity calls are not used, so the method returns the list
        // converted above.
        ProductConverter.getCartQuantity(cartProducts, cartHelper)
        cartProducts
    }
}
