package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryContract
import com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity

/**
 * Convenience method to generate coupon entities from the server categories.
 */
internal suspend fun BrowseCategoryRepo.couponEntities(
    categories: List<BrowseCategoryContract>
): List<BrowseCouponEntity> {
    // Each coupon list is converted with its parent category's id, then all lists are flattened
    // into one. Two categories with 2 and 3 coupons give 5 entities.
    return categories
        .map { category ->
            category.coupons.toEntities(category.id)
        }
        .flatten()
}
