/*
 * Declares the coupon action contract: a CouponActionState, pending text, and visibility, enabled,
 * loading, indicator-mode and pending flags, plus a click listener.
 */
package com.taltelin.mobile.coupon.common.view

import com.taltelin.mobile.coupon.common.model.CouponActionState

interface ViewWithCouponActions {

    var isActionVisible: Boolean
    var actionState: CouponActionState
    var pendingText: CharSequence?
    var isActionEnabled: Boolean
    var isActionLoading: Boolean
    var isActionIndicatorMode: Boolean
    var isPending: Boolean
    fun setActionOnClickListener(listener: () -> Unit)
}
