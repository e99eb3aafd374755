package com.taltelin.mobile.productrecommendations.servicemanager

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.cart.domain.ProductsSearchResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Data access interface for product recommendations.
 */
interface ProductRecommendationsApi {

    /**
     * Get recommendations for the contents of the cart.
     *
     * @param recommendationRequest the information required to access the recommendations
     * made from the existing cart.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @POST("mobileatlas/v1/product-recommendations/did-you-forget")
    fun didYouForget(
        @Body recommendationRequest: RecommendationRequest
    ): Call<RecommendationResponseWrapper, ALayerErrorResponse>

    /**
     * Search products by keyword.
     *
     * @param keyword Keyword to search on
     * @param fulfillmentMethods Fulfillment methods to determine the completion method for orders
     * @param monetization Indicates whether the product being returned is in monetization
     * treatment.
     * @param personalization Used to request personalized search results.
     * @param offset Page offset for pagination.
     * @param pageSize How many results should appear on a page.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @GET("/mobileatlas/v1/search/v1/products-search")
    fun productsSearch(
        @Query("filter.keyword") keyword: String,
        @Query("filter.fulfillmentMethods") fulfillmentMethods: String,
        @Query("option.monetization") monetization: String? = null,
        @Query("option.personalization") personalization: String? = null,
        @Query("page.offset") offset: Int = STARTING_OFFSET,
        @Query("page.size") pageSize: Int = PAGE_SIZE
    ): Call<ProductsSearchResponse, ALayerErrorResponse>

    /**
     * productsSearch defaults to these values, so a call that passes no paging arguments asks for
     * the first 20 results. PAGE_SIZE is also used by the repository's paging config, so changing
     * it alters both request size and load size together.
     */
    companion object {
        const val STARTING_OFFSET = 0
        const val PAGE_SIZE = 20
        const val PERSONALIZATION = "RELEVANCE"
    }
}
