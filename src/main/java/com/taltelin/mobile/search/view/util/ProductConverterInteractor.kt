/*
 * Converts enriched products into cart products on the executor and hands the result to the
 * listener on the post-execution thread. convert picks a conversion by the type of the first
 * element. It fills cart quantities when a basket type is given and then posts the list. The
 * shopping-list quantity lookup is queued as a separate task on the same executor and works on the
 * same list object that is posted.
 */
package com.taltelin.mobile.search.view.util

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productmanager.ProductConverter
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.toggle.Toggles
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Each invoke converts its own products for its own listener, also when a second call comes
 * before the first has run.
 */
class ProductConverterInteractor @Inject constructor(
    private val executor: Executor,
    private val postExecutionThread: PostExecutionThread,
    private val taltelinContext: TaltelinContext,
    private val cartHelper: CartHelper,
    private val lafSelectors: LAFSelectors,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo
) {

    operator fun invoke(products: List<EnrichedProduct>?, basketType: BasketType?, listener: (List<CartProduct>) -> Unit) {
        executor.execute { convert(products, basketType, listener) }
    }

    private fun convert(products: List<EnrichedProduct>?, basketType: BasketType?, listener: (List<CartProduct>) -> Unit) {
        // Null or empty input still posts the listener, with a new empty list, so callers get a
        // callback even when there is nothing to convert.
        if (products.isNullOrEmpty()) {
            postExecutionThread.post {
                listener(ArrayList())
            }
            return
        }

        // Only the first element is checked. A list starting with a CartProduct goes through
        // convert, and any other list goes through convertToCartProducts. toMutableList gives a
        // new list owned here.
        val convertedList = if (products.getOrNull(0) is CartProduct) {
            ProductConverter.convert(taltelinContext, products).toMutableList()
        } else {
            ProductConverter.convertToCartProducts(taltelinContext, products).toMutableList()
        }

        executor.execute {
            ProductConverter.getListQuantity(
                taltelinContext,
                convertedList,
                lafSelectors.divNumber(null),
                lafSelectors.storeNumber(null),
                toggles,
                shoppingListRepo
            )
        }
        // basketType only switches the cart lookup on; its value is not passed to getCartQuantity.
        if (basketType != null) {
            ProductConverter.getCartQuantity(convertedList, cartHelper)
        }

        // post hands the converted list back to the listener on the post-execution thread.
        postExecutionThread.post {
            listener(convertedList)
        }
    }
}
