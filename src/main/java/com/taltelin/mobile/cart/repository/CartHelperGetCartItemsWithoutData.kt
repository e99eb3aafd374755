/*
 * Returns to suspend code the cart items that the helper selects for one modality, passing its
 * list through untouched.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.getCartItemsWithoutDataSynchronous
 */
suspend fun CartHelper.getCartItemsWithoutData(modalityType: ModalityType): List<CartItem> {
    // coroutineScope only awaits the helper on the caller's dispatcher.
    return coroutineScope { getCartItemsWithoutDataSynchronous(modalityType) }
}
