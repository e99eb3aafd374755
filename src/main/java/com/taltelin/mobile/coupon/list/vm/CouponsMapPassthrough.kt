/*
 * Returns the pending-coupon map unchanged and discards the Unit trigger argument.
 */
package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.coupon.reformation.db.PendingCoupon

internal class CouponsMapPassthrough {
    suspend operator fun invoke(trigger: Unit, pendingCoupons: Map<String, PendingCoupon>) = pendingCoupons
}
