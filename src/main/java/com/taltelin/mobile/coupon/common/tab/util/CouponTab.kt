/*
 * Describes a coupon tab by its type and analytics page, and lets it react when navigation starts,
 * given the source page, action and tab position.
 */
package com.taltelin.mobile.coupon.common.tab.util

import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.common.model.CouponTabType

interface CouponTab {
    val tabType: CouponTabType
    val page: AnalyticsPageScope

    fun onTabStartNavigate(fromPage: AnalyticsPageScope, action: AnalyticsAction, position: Int)

    fun setFilterItemsEventFired() {
        // default provides no-action
    }
}
