/*
 * Adapts an entity flow into a cold flow of single-category states. Each collection subscribes to
 * the upstream with a fresh BrowseCategoryStateCollector, which forwards the mapped states to the
 * caller's collector.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorsCouponsEntity
import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowseCategoryStateFlow(
    private val upstream: Flow<BrowseCategoryErrorsCouponsEntity?>,
    private val repo: BrowseCategoryRepo,
    private val searchQuery: String?
) : Flow<BrowseCategoryState> {
    override suspend fun collect(collector: FlowCollector<BrowseCategoryState>) {
        // Suspends until the upstream completes.
        upstream.collect(
            BrowseCategoryStateCollector(
                collector,
                repo,
                searchQuery
            )
        )
    }
}
