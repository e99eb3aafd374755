/*
 * Declares one Retrofit GET call for recommended products. It takes a banner and a list of
 * inclusions as query parameters and answers with a product wrapper or a detail error.
 */
package commons.service

import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.DetailErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The product service's recommended products for a banner.
 */
interface RecommendedProductsService {

    /**
     * Every call carries this fixed token header. Retrofit repeats the inclusions parameter once
     * per list entry.
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog")
    @GET("/mobileproduct/api/v3/recommendations")
    fun recommendedProductsV3(
        @Query("banner") taltelinBanner: String,
        @Query("inclusions") appendedInclusions: List<String>
    ): Call<ProductJsonWrapper, DetailErrorResponse>
}
