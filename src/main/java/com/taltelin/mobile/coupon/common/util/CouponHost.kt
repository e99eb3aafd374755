package com.taltelin.mobile.coupon.common.util

/**
 * A coupon contract activity has the following methods:
 */
interface CouponHost {

    /**
     * Hosts expose these as mutable so the coupon screens can set the shared chrome.
     */
    var actionBarTitle: CharSequence?

    var signInVisible: Boolean

    var searchVisible: Boolean

    var hasUpNavigation: Boolean

    var hasBottomNavigation: Boolean

    var queryHint: String?
}
