/*
 * Maps each list of category models from the upstream flow into one categories state, using the
 * repo's toState conversion. One state is emitted for each upstream list.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowseCategoriesStateFlow(private val upstream: Flow<List<BrowseCategory>>,private val repo: BrowseCategoryRepo) : Flow<BrowseCategoriesState> {
  override suspend fun collect(collector: FlowCollector<BrowseCategoriesState>) {
    upstream.collect { value: List<BrowseCategory> ->
      	collector.emit(with(repo) { value.toState() })
    }
  }
}
