/*
 * Retrofit interface that declares four GET calls to a search service, each sending a JSON Accept
 * header and a fixed application token header. The product search takes many optional filter,
 * paging and option parameters. The three suggestion calls share one query plus location pair and
 * differ only in path and result type. Each call returns a custom Call typed with both a success
 * body and an error body: product search uses DetailsErrorResponse, and the suggestion calls use
 * ALayerErrorResponse.
 */
package com.taltelin.mobile.commons.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagsResult
import com.taltelin.mobile.commons.domains.EmpathySuggestionResult
import com.taltelin.mobile.commons.domains.EmpathyWhatNextResult
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.DetailsErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers as RetrofitHeaders
import retrofit2.http.Query

/**
 * Retrofit API to fetch result for Empathy API.
 */

interface EmpathySearchApi {

    @RetrofitHeaders(value = [
        "Accept: application/json",
        "X-ApplicationAuthorizationToken: mobileatlas",
    ])
    /**
     * Retrofit leaves null query values out of the URL and turns each list element into its own
     * repeated parameter. Only offset and count must be supplied, and ads defaults to true.
     */
    @GET("mobileatlas/v1/search/v1/products-search")
    fun getUpcForEnrichedProductV3(
        @Query("filter.keyword") keyword: String? = null,
        @Query("filter.query") query: String? = null,
        @Query("filter.taxonomies") tax: String? = null,
        @Query("filter.fulfillmentMethods") modality: List<String>? = null,
        @Query("filter.brands") brands: List<String>? = null,
        @Query("filter.nutrition") nutrition: List<String>? = null,
        @Query("filter.dietaryNeeds") diet: List<String>? = null,
        @Query("filter.moreOptions") moreOptions: List<String>? = null,
        @Query("filter.locationId") locationId: String? = null,
        @Query("page.offset") offset: Int,
        @Query("page.size") count: Int,
        @Query("option.facets") facets: List<String>? = null,
        @Query("option.monetization") monetization: String? = null,
        @Query("option.ads") ads: Boolean = true,
        @Query("option.groupBy") groupBy: String? = null,
        @Query("sort") sortType: String? = null,
    ): Call<ProductUpcWrapper, DetailsErrorResponse>

    @RetrofitHeaders(value = [
        "Accept: application/json",
        "X-ApplicationAuthorizationToken: mobileatlas",
    ])
    /**
     * The query may be null and is then dropped from the URL, but locationId is required.
     */
    @GET("mobileatlas/v1/search/v1/suggestions")
    fun getEmpathySuggestion(
        @Query("filter.query") query: String?,
        @Query("filter.locationId") locationId: String,
    ): Call<EmpathySuggestionResult, ALayerErrorResponse>

    @RetrofitHeaders(value = [
        "Accept: application/json",
        "X-ApplicationAuthorizationToken: mobileatlas",
    ])
    @GET("mobileatlas/v1/search/v1/next-queries")
    fun getWhatNextSuggestion(
        @Query("filter.query") query: String?,
        @Query("filter.locationId") locationId: String,
    ): Call<EmpathyWhatNextResult, ALayerErrorResponse>

    @RetrofitHeaders(value = [
        "Accept: application/json",
        "X-ApplicationAuthorizationToken: mobileatlas",
    ])
    /**
     * Takes the same query and location pair as the suggestion calls above.
     */
    @GET("mobileatlas/v1/search/v1/related-tags")
    fun getRelatedTagsSuggestion(
        @Query("filter.query") query: String?,
        @Query("filter.locationId") locationId: String,
    ): Call<EmpathyRelatedTagsResult, ALayerErrorResponse>
}
