/*
 * Tells whether an add-to-list action came from search, with its type.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class AddToListSearch {
    object IsNotFromSearch : AddToListSearch()
    data class IsFromSearch(
        val searchType: AddToListSearchType
    ) : AddToListSearch()
}
