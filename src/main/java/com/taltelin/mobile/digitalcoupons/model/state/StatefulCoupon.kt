/*
 * Bundles a Coupon with the per-item state a list view needs: its CouponState, qualifying-products
 * and expansion state, a forced loading flag, a content description and an optional feedback
 * message.
 */
package com.taltelin.mobile.digitalcoupons.model.state

import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.coupon.common.model.CouponExpansionState
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.digitalcoupons.domain.Coupon

data class StatefulCoupon(
    val coupon: Coupon,
    val qualifyingProductState: QualifyingProductsState,
    val state: CouponState,
    val forceLoading: Boolean,
    val rootContentDescription: String,
    val feedbackMessage: String?,
    val feedbackPositive: Boolean,
    val expansionState: CouponExpansionState?,
    val legalCode: String?
)
