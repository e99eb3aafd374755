package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType

/**
 * Action to update a product with passed in special instructions in a cart.
 */
internal class UpdateSpecialInstAction(
    private val cartHelper: CartHelper,
    private val upc: String,
    private val specialInstructions: String,
    private val modalityType: ModalityType
) {

    /**
     * Blocks the calling thread; the product is identified by its UPC string within the given
     * modality.
     */
    operator fun invoke(){
        cartHelper.updateSpecialInstSynchronous(upc, specialInstructions, modalityType)
    }
}
