package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the cart cache by running [buildCartCacheSynchronous] on a background thread.
 */
suspend fun CartHelper.newBuildCartCache(): Map<String, List<CartItem>> =
    withContext(Dispatchers.IO) { buildCartCacheSynchronous() }
