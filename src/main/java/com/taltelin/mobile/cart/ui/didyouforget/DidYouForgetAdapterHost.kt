/*
 * Lets an item adapter pass a product's quantity action, with its position and modality, to its
 * hosting screen.
 */
package com.taltelin.mobile.cart.ui.didyouforget

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType

interface DidYouForgetAdapterHost {
    fun itemAction(
        product: CartProduct,
        index: Int,
        quantity: Int,
        modalityType: ModalityType
    )
}
