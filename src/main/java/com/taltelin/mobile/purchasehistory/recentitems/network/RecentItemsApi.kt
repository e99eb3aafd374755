/*
 * Declares the Retrofit suspend call that fetches one page of recent items by page number and page
 * size.
 */
package com.taltelin.mobile.purchasehistory.recentitems.network

import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsDTO

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RecentItemsApi {
    /**
     * Every call sends the application-authorization header plus a bot-management flag header.
     */
    @Headers(AUTH_HEADER, "AkamaiBotmanHeaderRequired: true")
    @GET("$ENDPOINT/v1/recent-items")
    suspend fun getRecentItems(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): RecentItemsDTO

    companion object {
        private const val ENDPOINT = "/mobileorderhistory/api"
        private const val AUTH_HEADER = "X-ApplicationAuthorizationToken: MobileOrderHistory"
    }
}
