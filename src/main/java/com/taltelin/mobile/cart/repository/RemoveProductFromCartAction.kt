/*
 * Packages removal of one product under a given modality as an invocable action delegating to
 * CartHelper.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * Action to remove a product from the cart.
 */
internal class RemoveProductFromCartAction(
    private val cartHelper: CartHelper,
    private val product: CartProduct,
    private val modalityType: ModalityType
) {

    /**
     * Invoked as action(); product and modalityType stay fixed from construction.
     */
    operator fun invoke() {
        cartHelper.removeProductFromCartSynchronous(product, modalityType)
    }
}
