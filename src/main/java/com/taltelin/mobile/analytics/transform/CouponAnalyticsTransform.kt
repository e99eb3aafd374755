package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ProductSearch
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics

/**
 * Maps [CouponAnalytics] to [ProductSearch] for the view coupon display analytics
 * tracking.
 */
fun CouponAnalytics.toViewCouponSearch(): ProductSearch? {
    // Returns null when there is no search data, so the event carries no search section.
    return searchData?.let {
        // valueOf matches by enum name and throws IllegalArgumentException if the source type has
        // no same-named ProductSearch.SearchType constant.
        ProductSearch(
            term = it.term,
            type = ProductSearch.SearchType.valueOf(it.type.name),
            id = it.productSearchId
        )
    }
}
