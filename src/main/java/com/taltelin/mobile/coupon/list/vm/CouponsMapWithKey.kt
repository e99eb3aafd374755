/*
 * Pairs the pending-coupon map with a key, which may be null, leaving both unchanged.
 */
package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.coupon.reformation.db.PendingCoupon

internal class CouponsMapWithKey {
    suspend operator fun invoke(pendingCoupons: Map<String, PendingCoupon>, key: String?) =
        pendingCoupons to key
}
