/*
 * Records whether a coupon view came from a search, carrying its search type and an optional
 * product search ID.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class ViewCouponSearch {
    data class IsFromSearch(
        val searchType: ViewCouponSearchType,
        val productSearchId: String? = null
    ) : ViewCouponSearch()

    object IsNotFromSearch : ViewCouponSearch()
}
