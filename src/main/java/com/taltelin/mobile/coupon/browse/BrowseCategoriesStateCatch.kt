/*
 * Emits BrowseCategoriesState.Loading to the collector as the state reported for an upstream
 * error.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BrowseCategoriesState>.emitLoadingOnError(
    e: Throwable
) {
    emit(BrowseCategoriesState.Loading)
}
