package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryContract
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity

/**
 * Convenience method to convert server categories into database entities.
 */
internal suspend fun BrowseCategoryRepo.categoryEntities(
    categories: List<BrowseCategoryContract>
): List<BrowseCategoryEntity> = categories.toEntities()
