/*
 * Extends the coupon actions contract with visibility, enablement, title, description, root
 * content description and a click listener.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithBaseCoupon : ViewWithCouponActions {
    var isVisible: Boolean
    var rootContentDescription: CharSequence?
    var isCouponEnabled: Boolean
    var titleText: CharSequence?
    var descriptionText: CharSequence?
    fun setOnClickListener(listener: () -> Unit)
}
