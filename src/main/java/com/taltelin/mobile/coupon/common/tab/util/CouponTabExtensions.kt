package com.taltelin.mobile.coupon.common.tab.util

import androidx.fragment.app.Fragment

/**
 * Returns the parent fragment if it is a [CouponTabHost], otherwise the hosting activity if it is
 * one, otherwise null.
 */
internal fun <T> T.getTabHost(): CouponTabHost? where T : Fragment, T : CouponTab = parentFragment as? CouponTabHost
    ?: this@getTabHost.activity as? CouponTabHost
