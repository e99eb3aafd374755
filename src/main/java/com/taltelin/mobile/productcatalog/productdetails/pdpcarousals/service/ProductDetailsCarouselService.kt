package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsItem
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsType
import com.taltelin.mobile.util.app.DetailErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Interface definition for a public request interacting with carousels in PDP.
 */
interface ProductDetailsCarouselService {

    /**
     * Method that returns the recommended products for a carousel.
     *
     * @param banner the identifying store banner.
     * @param upc the product code of a intended Product
     * @param recommendationsType the type of carousel.
     * @return Call with list of recommended products information.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog")
    @GET("/mobileproduct/api/v1/recommendations")
    fun getRecommendedProducts(
        @Query("banner") banner: String,
        @Query("upc") upc: String,
        @Query("recommendationsType") recommendationsType: RecommendationsType
    ): Call<List<RecommendationsItem>, DetailErrorResponse>
}
