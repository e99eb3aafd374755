/*
 * Turns browse error contracts into error entities, linking each error whose path names a category
 * index to that category's id.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryContract
import com.taltelin.mobile.coupon.browse.api.model.BrowseErrorContract
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity

internal fun List<BrowseErrorContract>.toErrorEntities(
    categories: List<BrowseCategoryContract>,
): List<BrowseCategoryErrorEntity> = mapNotNull {
    val path = it.path
    // mapNotNull drops an error whose path fails the regex, has a non-numeric index or points past
    // the list, so index 5 with three categories yields null.
    if (path != null) {
        // The first regex group holds the index of the failing category
        BrowseCategoryRepo
            .categoryJsonPathRegex
            .matchEntire(path)
            ?.groups
            ?.get(1)
            ?.value
            ?.toIntOrNull()
            ?.let { categoryIndex ->
                categories
                    .getOrNull(categoryIndex)
                    ?.let { category ->
                        BrowseCategoryErrorEntity(
                            0,
                            browseCategoryId = category.id,
                            code = it.code,
                            reason = it.reason,
                        )
                    }
            }
    } else {
        // An error without a path is kept, with a null category id.
        BrowseCategoryErrorEntity(
            0,
            browseCategoryId = null,
            code = it.code,
            reason = it.reason,
        )
    }
}
