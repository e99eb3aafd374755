package com.taltelin.mobile.coupon.common.vh

import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon

/**
 * Position is passed as a Position so the receiver chooses zero- or one-based form, e.g. for
 * analytics.
 */
public interface CouponActionListener {
    /**
     * triggered when the user clicks on the coupon card view itself.
     */
    public fun onCouponClick(coupon: BaseCoupon, position: Position)

    /**
     * triggered when the user clicks the action button/indicator.
     */
    public fun onCouponActionClick(
        coupon: BaseCoupon,
        state: CouponState,
        position: Position,
    )
}
