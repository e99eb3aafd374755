package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorsCouponsEntity
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Convert the list of category DB entities to model entities concurrently.
 * Conversions that fail or yield null are dropped; the remaining results
 * keep the order of the given entities.
 * @return list of created [BrowseCategory]
 */
internal suspend fun BrowseCategoryRepo.convertCategoryEntities(
    categoryEntities: List<BrowseCategoryErrorsCouponsEntity>
) = supervisorScope {
    // Each entity is converted in its own child coroutine so the conversions run concurrently;
    // awaiting in list order keeps the output in input order.
    categoryEntities.map { categoryEntity ->
        async {
            categoryEntity.toModel(false)
        }
    }.mapNotNull { value ->
        try {
            // A failed conversion is caught here and dropped rather than failing the whole list.
            value.await()
        } catch (e: Throwable) {
            null
        }
    }
}
