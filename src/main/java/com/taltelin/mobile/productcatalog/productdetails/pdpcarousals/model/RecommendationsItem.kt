/*
 * One recommendation group: a UPC, the kind of recommendation, and the enriched products in it.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model

import com.taltelin.mobile.commons.domains.EnrichedProduct

data class RecommendationsItem(
    val upc: String,
    val target: RecommendationsType,
    val items: List<EnrichedProduct>
)
