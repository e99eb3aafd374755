/*
 * Models whether an add to regulars came from a search; only the search case holds the term, the
 * search type and the favorite flag.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

sealed class AddToRegularsSearch {
    data class IsSearch(
        val favoriteProduct: Boolean,
        val searchTerm: String,
        val searchType: AnalyticsObject.SearchType,
    ) : AddToRegularsSearch()

    object IsNotSearch : AddToRegularsSearch()
}
