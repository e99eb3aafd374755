/*
 * Pushes one Loading state into a BrowseCategoryState flow collector.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function which emits a [BrowseCategoryState.Loading] state.
 */
private suspend fun FlowCollector<BrowseCategoryState>.emitLoadingState() {
    // emit suspends until the downstream collector has processed Loading.
    emit(BrowseCategoryState.Loading)
}
