package com.taltelin.mobile.search.model

import com.taltelin.mobile.cart.BasketType

/**
 * A type-ahead request: the typed term, the basket the suggestions are for and whether a free-form
 * entry for the term leads the suggestions.
 */
data class PredictiveSearchRequest(
    val searchTerm: String,
    val basketType: BasketType,
    val enableFreeForm: Boolean = false
)
