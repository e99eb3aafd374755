/*
 * Returns the pending-coupon map unchanged; the Boolean argument has no effect on the result.
 */
package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.coupon.reformation.db.PendingCoupon

internal class CouponsMapBooleanPassthrough {
    suspend operator fun invoke(pendingCoupons: Map<String, PendingCoupon>, flag: Boolean) =
        pendingCoupons
}
