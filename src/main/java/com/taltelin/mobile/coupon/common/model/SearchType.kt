/*
 * Maps each search kind one-to-one onto the AnalyticsObject.SearchType value of the same name,
 * which is exposed as analyticsSearchType.
 */
package com.taltelin.mobile.coupon.common.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Adding an entry requires a matching AnalyticsObject.SearchType value to pass in.
 */
enum class SearchType(val analyticsSearchType: AnalyticsObject.SearchType) {
    CouponSearch(AnalyticsObject.SearchType.CouponSearch),
    Historical(AnalyticsObject.SearchType.Historical),
    List(AnalyticsObject.SearchType.List),
    MktgAttribute(AnalyticsObject.SearchType.MktgAttribute),
    Natural(AnalyticsObject.SearchType.Natural),
    Predictive(AnalyticsObject.SearchType.Predictive),
    Redirect(AnalyticsObject.SearchType.Redirect),
    Scan(AnalyticsObject.SearchType.Scan)
}
