/*
 * Passes an edited cart item to the cart helper's newUpdateCartItem.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import com.taltelin.mobile.cart.domain.CartItem

internal suspend fun ModifyOrderViewModel.updateItemAction(it: CartItem) {
    cartHelper.newUpdateCartItem(it)
}
