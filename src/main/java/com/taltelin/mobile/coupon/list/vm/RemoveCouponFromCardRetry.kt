/*
 * Retries by calling addCouponToCard with the stored coupon, position and anchor view.
 */
package com.taltelin.mobile.coupon.list.vm

import android.view.View
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon

internal class RemoveCouponFromCardRetry(
    private val model: AbstractCouponListViewModel<*>,
    private val coupon: BaseCoupon,
    private val position: Position,
    private val anchorView: View?
) {

    /**
     * invoke is not suspending, so the returned job is not joined and invoke returns before the
     * add completes.
     */
    operator fun invoke() {
        model.addCouponToCard(
            baseCoupon = coupon,
            position = position,
            anchorView = anchorView
        )
    }
}
