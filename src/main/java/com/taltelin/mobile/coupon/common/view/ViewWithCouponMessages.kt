/*
 * Declares feedback text with a positive flag, cashback and special flags, last-redemption text
 * and its description, and a special-coupon click listener.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithCouponMessages {
    var feedbackMessage: CharSequence?
    var isFeedbackPositive: Boolean
    var isCashback: Boolean
    var isSpecial: Boolean
    var lastRedemptionText: CharSequence?
    var lastRedemptionContentDescription: CharSequence?
    fun setSpecialCouponOnClickListener(listener: () -> Unit)
}
