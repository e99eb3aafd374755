/*
 * Turns each list from an untyped upstream flow into a list of category models. It emits one
 * converted list downstream for each upstream list, in the same order.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorsCouponsEntity
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowseCategoriesFlow(private val upstream: Flow<List<*>>,private val repo: BrowseCategoryRepo) : Flow<List<BrowseCategory>> {
  override suspend fun collect(collector: FlowCollector<List<BrowseCategory>>) {
    upstream.collect { cachedCategories: List<*> ->
        collector.emit(coroutineScope {
          // Each element must be the cached entity type, or the cast throws. Coupons are not
          // loaded during this conversion.
          with(repo) { cachedCategories.map { (it as BrowseCategoryErrorsCouponsEntity).toModel(loadCoupons = false) } }
        })
    }
  }
}
