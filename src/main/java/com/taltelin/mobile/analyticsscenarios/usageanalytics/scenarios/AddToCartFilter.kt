package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * This represents if an AddToCart event is triggered from a filter
 */
sealed class AddToCartFilter {

    /**
     * Filter specific fields
     */
    data class IsFromFilter(val filterChoices: List<String>,
                            val filterOptions: List<String>): AddToCartFilter()

    /**
     * This AddToCart event is not from filter
     */
    object IsNotFromFilter: AddToCartFilter()
}
