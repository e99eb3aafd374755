/*
 * Builds coupon entities for one browse category, looking up each coupon's type through the repo's
 * coupon repository.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.api.model.BrowseCouponContract
import com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity
import com.taltelin.mobile.digitalcoupons.domain.CouponId
import com.taltelin.mobile.digitalcoupons.domain.CouponType

internal suspend fun List<BrowseCouponContract>.toCouponEntities(
    browseCategoryId: String,
    repo: BrowseCategoryRepo,
): List<BrowseCouponEntity> = map {
    // Coupons are looked up one at a time, in list order; a null lookup result makes couponType
    // the string "null".
    BrowseCouponEntity(
        0,
        browseCategoryId = browseCategoryId,
        couponId = it.id,
        couponType = repo.couponRepo.getCoupon(
            it.id,
            listOf(CouponType.STANDARD),
        )?.type.toString(),
    )
}
