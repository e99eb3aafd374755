/*
 * Models the recommendation loading states: loading, empty, failure details, or results.
 */
package com.taltelin.mobile.productrecommendations.util

import androidx.paging.PagedList
import com.taltelin.mobile.commons.domains.CartProduct

sealed class ProductsRecommendationsWrapper {
    object Loading : ProductsRecommendationsWrapper()
    object Empty : ProductsRecommendationsWrapper()
    data class Error(
        val endPoint: String?,
        val responseCode: String?,
        val networkIssue: Boolean
    ) : ProductsRecommendationsWrapper()
    /**
     * Results come as a Paging PagedList, so products load page by page instead of as one list.
     */
    data class ProductsRecommendationsPagedList(
        val recommendationsPagedList: PagedList<CartProduct>
    ) : ProductsRecommendationsWrapper()
}
