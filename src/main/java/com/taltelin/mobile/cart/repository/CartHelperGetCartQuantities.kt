/*
 * Returns the helper's cart quantity figure for one modality to suspend code, unchanged.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.getCartQuantitiesSynchronous
 */
suspend fun CartHelper.getCartQuantities(modalityType: ModalityType): Int {
    // The helper runs on the caller's dispatcher, and its failures propagate.
    return coroutineScope { getCartQuantitiesSynchronous(modalityType) }
}
