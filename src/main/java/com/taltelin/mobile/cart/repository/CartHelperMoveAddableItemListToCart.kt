package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItemAddResult
import com.taltelin.mobile.commons.domains.ItemAddableToCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds [ItemAddableToCart] items to the cart by running [moveAddableItemListToCartSynchronous]
 * on a background thread.
 */
suspend fun CartHelper.moveAddableItemListToCart(
    itemsAddableToCart: List<ItemAddableToCart>
): CartItemAddResult = withContext(Dispatchers.IO) { moveAddableItemListToCartSynchronous(itemsAddableToCart) }
