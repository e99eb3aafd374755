/*
 * Emits BrowseCategoriesState.Loading to the collector as the initial category-list state.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BrowseCategoriesState>.emitLoadingOnStart() {
    emit(BrowseCategoriesState.Loading)
}
