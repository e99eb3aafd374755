/*
 * Declares the contract for a coupon view with a view-more control, its listener and a nullable
 * expansion state.
 */
package com.taltelin.mobile.coupon.common.view

import com.taltelin.mobile.coupon.common.model.CouponExpansionState

interface ExpandableCouponView {
    var isViewMoreVisible: Boolean
    var isViewMoreClickable: Boolean
    fun setViewMoreOnClickListener(listener: () -> Unit)
    var expansionState: CouponExpansionState?
}
