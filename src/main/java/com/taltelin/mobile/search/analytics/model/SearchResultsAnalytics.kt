/*
 * Bundles a search's result count, identifiers and type with the cart products and per-item
 * impression data, which may be null.
 */
package com.taltelin.mobile.search.analytics.model

import com.taltelin.mobile.commons.domains.CartProduct

data class SearchResultsAnalytics(
    val resultsCount: Int,
    val isPartialResultsAvailable: Boolean,
    val productSearchId: String?,
    val searchType: Int,
    val searchTerm: String,
    val isFromShoppingList: Boolean,
    val cartProducts: List<CartProduct>,
    val searchImpressionData: List<SearchImpressionData>?
)
