/*
 * Suspends the caller while the cart helper collects alcohol cart items for one store and
 * modality, and returns that list unchanged.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.getAlcoholItemSynchronous
 */
suspend fun CartHelper.getAlcoholItems(storeId: StoreId, modalityType: ModalityType): List<CartItem> {
    // The helper call runs on the caller's dispatcher, and its exceptions propagate out of
    // coroutineScope.
    return coroutineScope { getAlcoholItemSynchronous(storeId, modalityType) }
}
