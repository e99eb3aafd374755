/*
 * Suspend lookup of cart items matching the given UPC strings for one store and modality; the
 * helper decides how unmatched or duplicate UPCs are treated.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.getCartItemsByUpcSynchronous
 */
suspend fun CartHelper.getCartItemsByUpc(
    upcList: List<String>,
    storeId: StoreId,
    modalityType: ModalityType
): List<CartItem> {
    // The helper's list is returned as is, computed on the caller's dispatcher.
    return coroutineScope { getCartItemsByUpcSynchronous(upcList, storeId, modalityType) }
}
