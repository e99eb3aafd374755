package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.commons.domains.ItemAddableToCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Filters [itemsAddableToCart] by running [getFilteredItemAddableToCartSynchronous] on a background thread.
 */
suspend fun CartHelper.getFilteredItemAddableToCart(
    itemsAddableToCart: List<ItemAddableToCart>
) = withContext(Dispatchers.IO) { getFilteredItemAddableToCartSynchronous(itemsAddableToCart) }
