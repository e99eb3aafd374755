package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType

/**
 * Action to remove all items from the cart.
 */
internal class RemoveAllCartItemsAction(
    private val cartHelper: CartHelper,
    private val modalityType: ModalityType
) {
    /**
     * Blocks the calling thread; removal is scoped to the modality given at construction.
     */
    operator fun invoke() {
        cartHelper.removeAllCartItemsSynchronous(modalityType)
    }
}
