package com.taltelin.mobile.coupon.browse.api

import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryResponseContract
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Coupon browse category API interface.
 */
@Suppress("EmptyFunctionBlock")
internal interface BrowseCategoryApi {

    /**
     * Get browse coupon categories.
     * @return Call<BrowseCategoryResponseContract> Browse category data retrieved from service.
     */
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileCoupons"
    )
    /**
     * Sent with no user authorization, only the app token header, so categories load without a
     * signed-in shopper.
     */
    @GET("/mobilecoupons/api/v1/coupons/browse")
    fun getBrowseCategories(): Call<BrowseCategoryResponseContract>
}
