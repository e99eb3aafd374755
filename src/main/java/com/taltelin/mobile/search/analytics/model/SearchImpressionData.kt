/*
 * Describes one product shown in search results, whose relevance score may be null.
 */
package com.taltelin.mobile.search.analytics.model

data class SearchImpressionData(
    val itemIndex: Int,
    val monetizedProduct: Boolean,
    val relevanceScore: Double?,
    val upc: String
)
