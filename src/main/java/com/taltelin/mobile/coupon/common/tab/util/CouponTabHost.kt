/*
 * Receives item counts, which may be null, and filter events from its tabs, and exposes its own
 * lifecycle state.
 */
package com.taltelin.mobile.coupon.common.tab.util

import androidx.lifecycle.Lifecycle

internal interface CouponTabHost {
    val lifecycleState: Lifecycle.State
    fun setTabCount(tab: CouponTab, count: Int?)
    fun onFilterItemsEventFired(tab: CouponTab) {
        // Default does nothing
    }
}
