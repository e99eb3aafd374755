/*
 * Pairs a UPC string with a list of enriched products associated with it.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model

import com.taltelin.mobile.commons.domains.EnrichedProduct

data class ProductDetailsCarouselItems(val associatedItems: List<EnrichedProduct>, val upc: String)
