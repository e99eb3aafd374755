/*
 * Pairs a UPC string with its associated enriched products, which may be null.
 */
package com.taltelin.mobile.commons.domains

import com.google.gson.annotations.Expose

data class Substitutions(
    @Expose val upc: String,
    @Expose val associatedItems: List<EnrichedProduct>?
)
