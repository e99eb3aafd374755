package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.domains.CartProduct

/**
 * Type-ahead suggestions for a search term.
 */
data class PredictiveSearchData(
    val searchTerm: String,
    val items: List<CartProduct> = emptyList()
)
