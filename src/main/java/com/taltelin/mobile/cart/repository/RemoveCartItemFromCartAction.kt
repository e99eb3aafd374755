package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem

/**
 * Action to remove a cart item from the cart.
 */
internal class RemoveCartItemFromCartAction(
    private val cartHelper: CartHelper,
    private val cartItem: CartItem
) {
    /**
     * Blocks the calling thread while the helper removes the single item given at construction.
     */
    operator fun invoke() {
        cartHelper.removeCartItemFromCartSynchronous(cartItem)
    }
}
