/*
 * Suspend lookup of the cart items the helper reports as not in upcList for one modality, returned
 * unchanged.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.getCartItemsExcludedFromUpcListSynchronous
 */
suspend fun CartHelper.getCartItemsExcludedFromUpcList(
    upcList: List<String>,
    modalityType: ModalityType
): List<CartItem> {
    // The helper runs without a thread switch, and its exceptions reach the caller through
    // coroutineScope.
    return coroutineScope { getCartItemsExcludedFromUpcListSynchronous(upcList, modalityType) }
}
