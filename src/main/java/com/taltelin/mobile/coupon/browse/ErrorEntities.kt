/*
 * Maps the server's optional error list to database error entities, using the accompanying
 * categories in the conversion.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryContract
import com.taltelin.mobile.coupon.browse.api.model.BrowseErrorContract
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity

/**
 * Convenience method to generate [BrowseCategoryErrorEntity]s
 * from the server response.
 */
internal suspend fun BrowseCategoryRepo.errorEntities(
    errors: List<BrowseErrorContract>?,
    categories: List<BrowseCategoryContract>
): List<BrowseCategoryErrorEntity> {
    // A null errors list yields an empty list, so callers never get null.
    return errors?.toEntities(categories) ?: emptyList()
}
