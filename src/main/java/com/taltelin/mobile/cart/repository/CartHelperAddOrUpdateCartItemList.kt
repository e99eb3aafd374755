/*
 * Lets suspend code run the cart helper's bulk add-or-update; since this returns Unit, the caller
 * learns the outcome through resultReceiver.
 */
package com.taltelin.mobile.cart.repository

import android.os.ResultReceiver

import com.taltelin.mobile.cart.domain.CartItem

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.addOrUpdateCartItemsSynchronous
 */
suspend fun CartHelper.addOrUpdateCartItemList(
    cartItemList: List<CartItem>,
    resultReceiver: ResultReceiver
) {
    // coroutineScope keeps the caller's dispatcher, so the helper call runs on whatever thread the
    // caller is using.
    coroutineScope {
        addOrUpdateCartItemsSynchronous(cartItemList, resultReceiver)
    }
}
