/*
 * Hands suspend code the helper's cart item list for a given store and modality, with no filtering
 * or copying here.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.getCartItemsSynchronous
 */
suspend fun CartHelper.getCartItemList(storeId: StoreId, modalityType: ModalityType): List<CartItem> {
    // coroutineScope waits for the helper to finish on the caller's dispatcher and rethrows its
    // failures.
    return coroutineScope { getCartItemsSynchronous(storeId, modalityType) }
}
