/*
 * Toggles a coupon's qualifying-products section. A closed section is opened through the view
 * model, and every other case closes it. invoke suspends until the chosen job completes.
 */
package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon

internal class QualifyingProductExpandCollapseAction(
    private val qualifyingProductsState: QualifyingProductsState,
    private val coupon: BaseCoupon,
    private val model: AbstractCouponListViewModel<*>,
    private val position: Position
) {

    suspend fun invoke() {
        // Only a Coupon can be shown, and the check smart-casts it. A BaseCoupon of another type
        // goes to hide even when the state is Closed.
        if (qualifyingProductsState is QualifyingProductsState.Closed && coupon is Coupon) {
            model.showQualifyingProducts(
                coupon = coupon,
                position = position
            ).join()
        } else {
            model.hideQualifyingProducts(
                coupon = coupon,
                position = position
            ).join()
        }
    }
}
