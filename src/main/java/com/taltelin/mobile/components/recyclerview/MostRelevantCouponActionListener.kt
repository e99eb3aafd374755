package com.taltelin.mobile.components.recyclerview

import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction

/**
 * Interface that is used to pass coupon actions back to a listener.
 */
interface MostRelevantCouponActionListener {
    /**
     * Position is the adapter position of the item whose coupon was toggled.
     */
    fun onCouponExpandCollapse(position: Int)
    fun onCouponAnalyticsAction(position: Int, action: ProductCouponAnalyticAction)
}
