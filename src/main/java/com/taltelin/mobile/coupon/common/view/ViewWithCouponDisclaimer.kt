/*
 * Declares a view contract for nullable legal code and long description text.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithCouponDisclaimer {
    var legalCode: CharSequence?
    var longDescription: CharSequence?
}
