package com.taltelin.mobile.commons.domains

import com.google.gson.annotations.Expose

/**
 * Body of a request for substitutes: the banner and store to look in, the products to replace and
 * the fulfillment they are for.
 */
data class ProductSubstituteRequest(
    @Expose val banner: String,
    @Expose val storeId: String,
    @Expose val divisionId: String,
    @Expose val upcs: List<String>,
    @Expose val fulfillment: String
)
