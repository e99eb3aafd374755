package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem

/**
 * Action to update an item in the cart.
 */
internal class UpdateCartItemAction(
    private val cartHelper: CartHelper,
    private val updatedCartItem: CartItem
) {
    /**
     * Blocks the calling thread until the helper finishes updating the item given at construction.
     */
    operator fun invoke() {
        cartHelper.updateCartItemSynchronous(updatedCartItem)
    }
}
