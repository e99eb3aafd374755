/*
 * Declares the Retrofit endpoints of the product catalog service, each returning a Call typed with
 * its success body and its own error body type. Every method sends the static
 * X-ApplicationAuthorizationToken header, and the search, suggest, e-spot and coupon lookups add a
 * fixed flag header as well. Paths begin with a slash, so Retrofit resolves them against the host
 * root of the base URL. Nullable query parameters left at null are omitted, and each element of a
 * list-typed query becomes its own repeated parameter.
 */
package com.taltelin.mobile.commons.service

import com.taltelin.mobile.commons.domains.CouponUPCProductWrapper
import com.taltelin.mobile.commons.domains.ProductSubstituteRequest
import com.taltelin.mobile.commons.domains.SubstitutionsResponse
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.DetailErrorResponse
import com.taltelin.mobile.util.app.DetailsErrorResponse
import com.taltelin.mobile.util.app.ErrorResponse
import com.taltelin.mobile.util.app.SearchErrorResponse

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductCatalogApi {

    /**
     * inclusions is a list, so ["a","b"] is sent as inclusions=a&inclusions=b.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog")
    @GET("/mobileproduct/api/v3/recommended-products")
    fun getFavorites(@Query("banner") banner: String, @Query("inclusions") inclusions: List<String>): Call<ProductJsonWrapper, ErrorResponse>

    /**
     * Each parameters entry becomes its own query pair next to start and count, while inclusions
     * here is one string sent as a single value.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog", "AkamaiBotmanHeaderRequired: true")
    @GET("/mobileproduct/api/v2/espot/search")
    fun eSpotSearchV2(
        @QueryMap parameters: Map<String, String>,
        @Query("inclusions") inclusions: String,
        @Query("start") offset: Int,
        @Query("count") count: Int
    ): Call<ProductJsonWrapper, DetailsErrorResponse>

    /**
     * The success body is parsed as CouponUPCProductWrapper rather than ProductJsonWrapper.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog", "AkamaiBotmanHeaderRequired: true")
    @GET("/mobileproduct/api/v1/product/offers/offer-upc")
    fun getUpcForCouponV2(
        @Query("couponNumber") couponNumber: String,
        @Query("inclusions") inclusions: List<String>
    ): Call<CouponUPCProductWrapper, ErrorResponse>

    /**
     * Posts the UPC list as the JSON body and returns the raw ResponseBody, leaving parsing to the
     * caller. unverified defaults to false and is still sent as unverified=false, while a null
     * variantGroupIds adds no parameter.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-ApplicationAuthorizationToken: ProductCatalog")
    @POST("/mobileproduct/api/v3/product/info")
    fun getEnrichedProductInfoV3(
        @Query("banner") banner: String,
        @Body upcs: List<String>,
        @Query("inclusions") inclusions: List<String>,
        @Query("unverified") unverifiedItems: Boolean = false,
        @Query("variantGroupIds") variantGroupIds: List<String>? = null
    ): Call<ResponseBody, DetailErrorResponse>

    /**
     * Same path and body as getEnrichedProductInfoV3, but each modalityId entry is added as a
     * request header and no variantGroupIds parameter is sent.
     */
    @Headers("Content-Type: application/json", "Accept: application/json", "X-ApplicationAuthorizationToken: ProductCatalog")
    @POST("/mobileproduct/api/v3/product/info")
    fun getEnrichedProductInfoV3ForModalityId(
        @Query("banner") banner: String,
        @Body upcs: List<String>,
        @Query("inclusions") inclusions: List<String>,
        @Query("unverified") unverifiedItems: Boolean = false,
        @HeaderMap modalityId: Map<String, String>
    ): Call<ResponseBody, DetailErrorResponse>

    @Headers("X-ApplicationAuthorizationToken: ProductCatalog", "AkamaiBotmanHeaderRequired: true")
    @GET("/mobileproduct/api/v3/discovery/suggest")
    fun predictiveSuggestV3(
        @Query("banner") banner: String,
        @Query("q") searchTerm: String
    ): Call<ProductJsonWrapper, SearchErrorResponse>

    /**
     * tax and inclusion are required, and every other filter is dropped when null; for example,
     * brands "x" with sortType null sends brand=x and no sort.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog", "AkamaiBotmanHeaderRequired: true")
    @GET("/mobileproduct/api/v2/discovery/category/search")
    fun searchProductsByCategoryV2(
        @Query("banner") banner: String,
        @Query("start") start: Int,
        @Query("count") count: Int,
        @Query("tax") taxonomyId: String,
        @Query("searchSource") searchSource: String? = null,
        @Query("fulfillment") modality: String? = null,
        @Query("inclusions") inclusion: List<String>,
        @Query("sort") sortType: String? = null,
        @Query("brand") brands: String? = null,
        @Query("nutrition") nutrition: String? = null,
        @Query("facets") facets: String? = null,
        @Query("groupBy") groupBy: String? = null
    ): Call<ProductJsonWrapper, SearchErrorResponse>

    /**
     * Unlike the other endpoints, this one also sends a fixed Authorization value in its static
     * headers.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog", "Authorization: No-Authorization")
    @GET("/mobileproduct/api/v3/yellowtags")
    fun getYellowTags(@Query("banner") banner: String, @Query("inclusions") inclusions: List<String>): Call<ProductJsonWrapper, ErrorResponse>

    /**
     * The request object is the whole JSON body; ProductSubstitutionsFetcher builds it from the
     * current store and a single UPC.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog")
    @POST("/mobileproduct/api/v2/substitutes")
    fun findSubstitutionsV2(@Body body: ProductSubstituteRequest): Call<SubstitutionsResponse, ErrorResponse>

    /**
     * parameters entries are sent in addition to the named queries, so a map key that repeats one
     * of them, such as banner, sends that parameter twice.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog", "AkamaiBotmanHeaderRequired: true")
    @GET("/mobileproduct/api/v3/discovery/search")
    fun searchV3(
        @QueryMap parameters: Map<String, String>,
        @Query("banner") banner: String,
        @Query("start") offset: Int,
        @Query("count") count: Int,
        @Query("tax") taxonomy: String? = null,
        @Query("sort") sortType: String? = null,
        @Query("savings") savings: String? = null,
        @Query("brand") brands: String? = null,
        @Query("nutrition") nutrition: String? = null,
        @Query("inclusions") inclusions: String,
        @Query("facets") facets: String? = null,
        @Query("searchSource") searchSource: String? = null,
        @Query("fulfillment") modality: String? = null,
        @Query("broaderCategorySearch") broaderCategorySearch: String? = null,
        @Query("dietaryNeeds") dietary: String? = null,
        @Query("moreOptions") moreFilters: String? = null,
        @Query("groupBy") groupBy: String? = null
    ): Call<ProductJsonWrapper, DetailsErrorResponse>
}
