/*
 * Describes how the search that led to a viewed coupon was made by pairing a term with an
 * AnalyticsObject.SearchType key-value. Four cases take the term from the caller; Scan has no
 * typed term and uses fixed text instead.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

/**
 * How the search a coupon was viewed from was made: the term searched and the search type key.
 */
sealed class ViewCouponSearchType(val term: String,
                                  val type: KeyValue) {
    data class Natural(val searchTerm: String) : ViewCouponSearchType(searchTerm, AnalyticsObject.SearchType.Natural)
    data class Historical(val searchTerm: String) : ViewCouponSearchType(searchTerm, AnalyticsObject.SearchType.Historical)
    data class Predictive(val searchTerm: String) : ViewCouponSearchType(searchTerm, AnalyticsObject.SearchType.Predictive)
    /**
     * Scan is an object because it carries no caller data, so its term is the same fixed text on
     * every use.
     */
    object Scan : ViewCouponSearchType("user scanned item", AnalyticsObject.SearchType.Scan)
    data class MktgAttribute(val searchTerm: String) : ViewCouponSearchType(searchTerm, AnalyticsObject.SearchType.MktgAttribute)
}
