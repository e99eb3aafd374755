package com.taltelin.mobile.commons.contract

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.util.app.ApplicationException

/**
 * Interface to retrieve products.
 */
interface ProductRetriever {
    /**
     * Retrieves products.
     *
     * @param banner current banner
     * @param upcs upcs to retrieve enriched products for
     * @param inclusions the fields to include on the enriched product model
     * @param includeUnverifiedItems true to include unverified items
     * @param variantGroupIds variant group ids of the products
     * @return list of enriched products
     */
    @Throws(ApplicationException::class)
    fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean,
        variantGroupIds: List<String>?
    ): List<EnrichedProduct>
}
