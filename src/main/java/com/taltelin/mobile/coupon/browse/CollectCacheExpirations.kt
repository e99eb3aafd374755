/*
 * Refreshes the repo on every cache expiration emission, suspending for as long as the flow keeps
 * collecting.
 */
package com.taltelin.mobile.coupon.browse

import kotlinx.coroutines.flow.collect

suspend fun BrowseCategoryRepo.collectCacheExpirations() {
    cacheExpirationUpdateFlow.collect {
        refresh()
    }
}
