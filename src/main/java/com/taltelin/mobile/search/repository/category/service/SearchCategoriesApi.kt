/*
 * Declares the one Retrofit GET that returns a store's SearchCategories, with the division, store
 * and banner sent as query parameters.
 */
package com.taltelin.mobile.search.repository.category.service

import com.taltelin.mobile.search.model.SearchCategories
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit API for the search categories (primary and all) of a store.
 */
interface SearchCategoriesApi {

    /**
     * Fixed headers on every call: a JSON Accept header and the application authorization token
     * header.
     */
    @Headers(
        "Accept: application/json",
        "X-ApplicationAuthorizationToken: mobileatlas"
    )
    /**
     * Retrofit drops a query parameter whose value is null, so a null division, store or banner is
     * left out of the URL.
     */
    @GET("mobileatlas/v1/search/v1/categories")
    suspend fun getSearchCategories(
        @Query("filter.divisionId") divisionId: String?,
        @Query("filter.storeId") storeId: String?,
        @Query("filter.banner") bannerId: String?
    ): SearchCategories
}
