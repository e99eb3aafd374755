/*
 * Reports an upstream error to single-category collectors by emitting BrowseCategoryState.Loading.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BrowseCategoryState>.emitLoadingOnError(
    e: Throwable
) {
    emit(BrowseCategoryState.Loading)
}
