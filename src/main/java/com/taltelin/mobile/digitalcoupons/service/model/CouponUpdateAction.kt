package com.taltelin.mobile.digitalcoupons.service.model

import com.taltelin.mobile.digitalcoupons.domain.Coupon

/**
 * A representation of the request to update a coupons status on the user coupon card.
 *
 * @property coupon The [Coupon] we wish to update
 */
sealed class CouponUpdateAction constructor(
    val coupon: Coupon
) {

    /**
     * Request to clip [coupon]
     *
     * @param coupon The [Coupon] we wish to update
     */
    class CouponClipAction(coupon: Coupon) : CouponUpdateAction(coupon)

    /**
     * Request to unclip [coupon]
     *
     * @param coupon The [Coupon] we wish to update
     */
    class CouponUnclipAction(coupon: Coupon) : CouponUpdateAction(coupon)
}
