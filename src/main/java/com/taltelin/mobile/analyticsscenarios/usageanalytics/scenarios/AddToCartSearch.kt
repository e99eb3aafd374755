package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Sealed class telling whether an item was added to cart from a search,
 * and with which search details.
 *
 * Used by the `AddToCartScenario` class.
 */
public sealed class AddToCartSearch {
    /**
     * Singleton, so every non-search add-to-cart shares one instance.
     */
    public object IsNotFromSearch : AddToCartSearch()
    /**
     * The search id may be absent; the search type is always required.
     */
    public data class IsFromSearch(
        val productSearchId: String? = null,
        val searchType: AddToCartSearchType
    ) : AddToCartSearch()
}
