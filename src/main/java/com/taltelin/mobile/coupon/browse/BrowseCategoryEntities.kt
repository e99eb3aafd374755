/*
 * Maps browse category contracts from the API to database entities, copying id, title, short title
 * and image URL one to one.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryContract
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity

internal fun List<BrowseCategoryContract>.toCategoryEntities(): List<BrowseCategoryEntity> =
    map {
        BrowseCategoryEntity(
            id = it.id,
            title = it.title,
            shortTitle = it.shortTitle,
            imageUrl = it.imageUrl,
        )
    }
