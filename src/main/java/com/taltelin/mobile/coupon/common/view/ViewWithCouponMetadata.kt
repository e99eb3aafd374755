/*
 * Extends the coupon messages contract with nullable expiry text, days-left text and expiry
 * content description.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithCouponMetadata : ViewWithCouponMessages {
    var expiryText: CharSequence?
    var daysLeftText: CharSequence?
    var expiryContentDescription: CharSequence?
}
