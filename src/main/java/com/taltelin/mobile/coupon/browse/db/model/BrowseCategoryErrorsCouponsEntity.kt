/*
 * Pairs one category row with the errors and coupons whose browse_category_id equals its id. Room
 * fills each list with its own query, so generic errors never appear here.
 */
package com.taltelin.mobile.coupon.browse.db.model

import androidx.room.Embedded
import androidx.room.Relation

data class BrowseCategoryErrorsCouponsEntity(
    @Embedded
    val browseCategory: BrowseCategoryEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "browse_category_id"
    )
    val errors: List<BrowseCategoryErrorEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "browse_category_id"
    )
    val coupons: List<BrowseCouponEntity>,
)
