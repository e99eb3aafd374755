/*
 * Restores a cart item's quantity, adds it back through cartHelper under the modality from its
 * fulfillment, then reports analytics using the returned quantity delta.
 */
package com.taltelin.mobile.cart.ui.items

import com.taltelin.mobile.cart.domain.CartItem

internal suspend fun CartListViewModel.reAddItemSuspend(previousQty: Int?, cartItem: CartItem) {
    // A previous quantity always wins. Otherwise, a zero quantity is raised to the minimum only
    // when that minimum is above 1: a minimum of 6 gives 6, while a minimum of 1 leaves 0.
    when {
        previousQty != null -> {
            cartItem.cartQuantity = previousQty
        }
        cartItem.cartQuantity == 0 && cartItem.minimumOrderQuantity > 1 -> {
            cartItem.cartQuantity = cartItem.minimumOrderQuantity
        }
    }
    val reAddModalityType = cartItem.itemFulfillmentToModalityType()
    val reAddCartItemResult = this.cartHelper.addOrUpdateProductToCart(cartItem, reAddModalityType)
    // Only a positive delta counts as added. A zero or negative delta does not.
    this.handleAddAnalytic(
        cartItem,
        isAdded = reAddCartItemResult.quantityDelta > 0,
        qtyDelta = reAddCartItemResult.quantityDelta
    )
}
