/*
 * Returns the helper's cart count for one modality to suspend code, unchanged.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.getCartCountSynchronous
 */
suspend fun CartHelper.getCartCount(modalityType: ModalityType): Int {
    // The helper runs on the caller's thread, because coroutineScope adds no dispatcher.
    return coroutineScope { getCartCountSynchronous(modalityType) }
}
