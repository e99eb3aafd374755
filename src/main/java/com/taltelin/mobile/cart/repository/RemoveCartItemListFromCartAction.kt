package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem

/**
 * Action to remove a list of cart items from the cart.
 */
internal class RemoveCartItemListFromCartAction(
    private val cartHelper: CartHelper,
    private val cartItemList: List<CartItem>
) {
    /**
     * Blocks the calling thread; the whole list goes to the helper in one synchronous call.
     */
    operator fun invoke() {
        cartHelper.removeCartItemListFromCartSynchronous(cartItemList)
    }
}
