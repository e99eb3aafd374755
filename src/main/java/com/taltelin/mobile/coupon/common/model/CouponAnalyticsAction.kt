package com.taltelin.mobile.coupon.common.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext

/**
 * Each action carries a fixed usage context. Only NavigateToFilterAndSort uses a predefined
 * context, and every other action wraps its label through the String constructor.
 */
public enum class CouponAnalyticsAction(
    override val usageContext: UsageContext
) : AnalyticsAction {
    /**
     * Occurs when users navigate to the filter and sort screen.
     */
    NavigateToFilterAndSort(UsageContext.FilterAndSort),

    /**
     * Occurs when users navigate to the All Coupons tab.
     */
    NavigateToAllCouponsTab("all coupons"),

    /**
     * Occurs when users navigate to the My Coupons and Deals tab.
     */
    NavigateToMyCouponsTab("my coupons"),

    /**
     * Occurs when users navigate to the Coupons tab.
     */
    NavigateToCouponsTab("coupons"),

    /**
     * Occurs when users navigate to the Browse coupons tab.
     */
    NavigateToBrowseTab("browse"),

    /**
     * Occurs when users navigate to the All Deals tab.
     */
    NavigateToAllDealsTab("all deals"),

    /**
     * Occurs when users navigate to the Loaded Deals tab.
     */
    NavigateToLoadedDealsTab("loaded deals"),

    /**
     * Occurs when users navigate to the full list of product coupons.
     */
    NavigateToProductCoupons("view more"),

    /**
     * Occurs when users tap for full list of items that the coupon qualifies.
     */
    ExpandShopAllItems("view qualifying products");

    /**
     * Wraps a plain label in UsageContext.Custom, so for example NavigateToAllDealsTab reports
     * Custom("all deals"). Changing a label here changes the value recorded in analytics for that
     * action.
     */
    constructor(usageContext: String) : this(UsageContext.Custom(usageContext))
}
