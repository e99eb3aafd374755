/*
 * Builds the price change rows for checkout by reading the UPCs in clickListCheckout.priceChanges,
 * fetching the matching cart items for the checkout's store and modality, and pairing each item
 * with its price delta, with the fetch and the build running on the IO dispatcher. Refreshing the
 * cart for the checkout's store and removing an item are passed straight to CartHelper.
 */
package com.taltelin.mobile.checkout.ui.pricechange

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeViewModel.CheckoutPriceChangeItem
import com.taltelin.mobile.service.DetachableResultsReceiver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutPriceChangeManager @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper
) {

    suspend fun getPriceChangeItemsList(): List<CheckoutPriceChangeItem> {
        return withContext(Dispatchers.IO) {
            buildPriceChangeItemList(getCartItems())
        }
    }

    suspend fun refreshCartCache(resultReceiver: DetachableResultsReceiver) {
        cartHelper.newRefreshCartProducts(
            clickListCheckout.storeId,
            resultReceiver
        )
    }

    suspend fun removeCartItem(cartItem: CartItem) {
        cartHelper.removeCartItemFromCart(cartItem)
    }

    private fun getCartItems(): List<CartItem> {
        return cartHelper.getCartItemsByUpcSynchronous(
            ArrayList(
                clickListCheckout.priceChanges.mapNotNull {
                    it.upc
                }
            ),
            clickListCheckout.storeId,
            clickListCheckout.modalityType
        )
    }

    private fun buildPriceChangeItemList(cartItems: List<CartItem>): List<CheckoutPriceChangeItem> {
        // If a UPC appears twice, toMap keeps the last delta, so changes for A of 0.5 and then 1.0
        // leave A mapped to 1.0.
        val priceChangeDiffMap = clickListCheckout.priceChanges.map { it.upc to it.priceDelta }.toMap()
        val priceChangeList = mutableListOf<CheckoutPriceChangeItem>()
        // Rows follow the order of cartItems, and a cart item with no entry in the map adds no
        // row.
        cartItems.forEach { cartItem ->
            priceChangeDiffMap[cartItem.upc]?.let {
                priceChangeList.add(
                    CheckoutPriceChangeItem(
                        cartItem = cartItem,
                        priceChange = it,
                        upc = cartItem.upc
                    )
                )
            }
        }
        return priceChangeList
    }
}
