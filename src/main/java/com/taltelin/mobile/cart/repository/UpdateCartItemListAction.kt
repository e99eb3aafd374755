package com.taltelin.mobile.cart.repository

import android.os.ResultReceiver
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType

/**
 * Action to update a list of cart items for the given modality.
 */
internal class UpdateCartItemListAction(
    private val cartHelper: CartHelper,
    private val cartItemList: List<CartItem>,
    private val resultReceiver: ResultReceiver,
    private val modalityType: ModalityType
) {
    /**
     * Blocks the calling thread; the helper reports the outcome through the platform
     * ResultReceiver rather than a return value.
     */
    operator fun invoke(){
        cartHelper.updateCartItemListSynchronous(cartItemList, resultReceiver, modalityType)
    }
}
