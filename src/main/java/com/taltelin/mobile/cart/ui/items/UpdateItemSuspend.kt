/*
 * Pushes a cart item's current quantity to the cart through cartHelper, then records add analytics
 * with the delta and the list position.
 */
package com.taltelin.mobile.cart.ui.items

import com.taltelin.mobile.cart.domain.CartItem

internal suspend fun CartListViewModel.updateItemSuspend(cartItem: CartItem, position: Int) {
    // The alert analytic fires only when the quantity exactly equals the maximum, and the update
    // still goes ahead afterwards.
    if (cartItem.cartQuantity == cartItem.maximumOrderQuantity) {
        fireDisplayAlertAnalytic(cartItem)
    }
    val updateModalityType = cartItem.itemFulfillmentToModalityType()
    val addResult = this.cartHelper.addOrUpdateProductToCart(cartItem, updateModalityType)
    this.handleAddAnalytic(
        cartItem,
        isAdded = addResult.quantityDelta > 0,
        qtyDelta = addResult.quantityDelta,
        position
    )
}
