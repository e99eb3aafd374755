/*
 * Pairs each coupon search term with the analytics search-type value it is reported under. Callers
 * pick one case, then read both `term` and `type` from the base class.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

sealed class LoadCouponSearchType(val term: String,
                                  val type: KeyValue) {
    data class Natural(val searchTerm: String) : LoadCouponSearchType(searchTerm, AnalyticsObject.SearchType.Natural)
    data class Historical(val searchTerm: String) : LoadCouponSearchType(searchTerm, AnalyticsObject.SearchType.Historical)
    data class Predictive(val searchTerm: String) : LoadCouponSearchType(searchTerm, AnalyticsObject.SearchType.Predictive)
    /**
     * Scan has no typed term, so it supplies a fixed descriptive string instead. It is a single
     * shared object.
     */
    object Scan : LoadCouponSearchType("user scanned item", AnalyticsObject.SearchType.Scan)
    data class MktgAttribute(val searchTerm: String) : LoadCouponSearchType(searchTerm, AnalyticsObject.SearchType.MktgAttribute)
}
