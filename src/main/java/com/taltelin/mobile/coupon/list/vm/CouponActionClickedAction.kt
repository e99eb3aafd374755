/*
 * Sends a click on a coupon's action to one view-model call chosen by the coupon's state.
 * Signed-out, special and no-card states request navigation; removed and added states add or
 * remove the coupon on the card. Every input is fixed at construction, so each instance handles a
 * single click.
 */
package com.taltelin.mobile.coupon.list.vm

import android.view.View
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.CouponType

internal class CouponActionClickedAction(
    private val state: CouponState,
    private val model: AbstractCouponListViewModel<*>,
    private val position: Position,
    private val coupon: BaseCoupon,
    private val anchorView: View?
) {

    /**
     * Branches are tried in order and the first match wins; a state that matches none of them does
     * nothing.
     */
    suspend operator fun invoke() {
        when {
            state == CouponState.SignedOut -> {
                model.requestNavigation(
                    destination = CouponNavigationDestination.SignIn,
                    position = position
                )
            }
            state is CouponState.Removed -> {
                // join suspends invoke until the add job finishes, so the caller resumes only
                // after the card update.
                model.addCouponToCard(
                    baseCoupon = coupon,
                    position = position,
                    anchorView = anchorView
                ).join()
            }
            state is CouponState.Added -> {
                model.removeCouponFromCard(
                    baseCoupon = coupon,
                    position = position,
                    anchorView = anchorView
                ).join()
            }
            state is CouponState.Special -> {
                model.requestNavigation(
                    CouponNavigationDestination.SpecialCouponDialog(
                        isCashback = coupon.type == CouponType.CASH_BACK
                    ),
                    position = position
                )
            }
            state == CouponState.NoCard -> {
                model.requestNavigation(
                    destination = CouponNavigationDestination.RegisterCard,
                    position = position
                )
            }
        }
    }
}
