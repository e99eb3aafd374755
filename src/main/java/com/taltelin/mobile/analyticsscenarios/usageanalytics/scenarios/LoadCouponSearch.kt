package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Wrapper to contain the search term, search type, and search ID.
 */
public sealed class LoadCouponSearch {
    /**
     * The coupon search is relating to a product.
     * @param searchType the coupon search for the product
     * @param productSearchId the ID of the product search if it has one
     */
    public data class IsFromSearch(
        val searchType: LoadCouponSearchType,
        val productSearchId: String? = null
    ) : LoadCouponSearch()

    /**
     * The coupon search is not relating to a product.
     */
    public object IsNotFromSearch : LoadCouponSearch()
}
