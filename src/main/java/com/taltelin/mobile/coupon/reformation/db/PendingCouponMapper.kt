/*
 * Converts a domain coupon into a pending-coupon row that keeps only the coupon's id.
 */
package com.taltelin.mobile.coupon.reformation.db

import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon

/**
 * Maps [BaseCoupon] entities to [PendingCoupon]s.
 */
object PendingCouponMapper {

    fun fromCoupon(coupon: BaseCoupon): PendingCoupon {
        return PendingCoupon(coupon.id)
    }
}
