/*
 * Lets suspend code run the helper's add-or-update that first checks for changes, passing the
 * list, receiver, modality and store straight through. Because this returns Unit, outcomes reach
 * the caller through resultReceiver.
 */
package com.taltelin.mobile.cart.repository

import android.os.ResultReceiver

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.addOrUpdateCartItemListOnlyIfThereAreChangesSynchronous
 */
suspend fun CartHelper.addOrUpdateCartItemListOnlyIfThereAreChanges(
    cartItemList: List<CartItem>,
    resultReceiver: ResultReceiver,
    modalityType: ModalityType,
    storeId: StoreId
) {
    // No context switch happens here, and any exception from the helper propagates out of
    // coroutineScope to the caller.
    coroutineScope {
        addOrUpdateCartItemListOnlyIfThereAreChangesSynchronous(cartItemList, resultReceiver, modalityType, storeId)
    }
}
