/*
 * Packages moving a list of cart items to another modality as an invocable action delegating to
 * CartHelper.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType

/**
 * Action to switch cart items to a new modality.
 */
internal class SwitchCartItemsToNewModalityAction(
    private val cartHelper: CartHelper,
    private val cartItemList: List<CartItem>,
    private val newModalityType: ModalityType
) {
    /**
     * Hands the whole list over in one call.
     */
    operator fun invoke() {
        cartHelper.switchCartItemsToNewModalitySynchronous(cartItemList, newModalityType)
    }
}
