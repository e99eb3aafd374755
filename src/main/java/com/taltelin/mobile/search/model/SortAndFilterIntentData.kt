/*
 * Bundles a deep search request with its sort and filter data.
 */
package com.taltelin.mobile.search.model

data class SortAndFilterIntentData(
    val deepSearchRequest: DeepSearchRequest,
    val sortAndFilterData: SortAndFilterData
)
