/*
 * Fetches product data for a banner from ProductCatalogApi. getProducts makes a blocking request,
 * parses the raw body into products, keeps the valid ones and stamps each with present or missing
 * status codes for three detail sections. The yellow-tag and favorites fetches are queued
 * asynchronously with the MOST_RELEVANT_COUPON inclusion and always end in exactly one
 * onCompletion call. Every request first passes its inclusions through the inherited
 * getAppendedInclusions.
 */
package com.taltelin.mobile.commons.data.datasource.remote

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.service.BaseInclusionsAdapter
import com.taltelin.mobile.commons.service.ProductCatalogApi
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.commons.util.EnrichedProductDeserializer
import com.taltelin.mobile.http.Callback
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.util.app.DetailErrorResponse
import com.taltelin.mobile.util.app.ErrorResponse
import com.taltelin.mobile.util.json.JsonHelper
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * remote data source for products. Serve as the network layer.
 */
class ProductRemoteDataSourceImpl @Inject constructor(var productCatalogApi: ProductCatalogApi) :
    BaseInclusionsAdapter(), ProductRemoteDataSource {

    /**
     * Get the filtered EnrichedProducts with their details.
     *
     * @param banner - Banner ID
     * @param upcs - List of upcs to fetch information for
     * @param inclusions - List of properties that need to be fetched
     * @param includeUnverifiedItems - include manual entered items that are unverified
     */
    override fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean
    ): List<EnrichedProduct> {
        // Null inclusions are passed through as they are; how they are merged with the adapter's
        // base set is decided by getAppendedInclusions.
        val allInclusions = getAppendedInclusions(inclusions)
        // execute() returns the response directly, so this call blocks the caller until the
        // request completes.
        val response =
            productCatalogApi.getEnrichedProductInfoV3(
                banner,
                upcs,
                allInclusions,
                includeUnverifiedItems
            ).execute()
        // A non-successful response comes back as an empty list, not an error, so callers cannot
        // tell a failed request from zero matches.
        return getEnrichedProducts(response)
    }

    /**
     * Get the yellow tag products
     *
     * @param banner - Banner ID
     * @param onCompletion - [EnrichedProduct]'s result from yellow tag retrieval
     */
    override fun getYellowTagProducts(
        banner: String,
        onCompletion: (isSuccess: Boolean, payload: List<EnrichedProduct?>?) -> Unit
    ) {
        // The caller cannot add inclusions here; only the coupon inclusion is requested on top of
        // the appended ones.
        val allInclusions = getAppendedInclusions(listOf(MOST_RELEVANT_COUPON))

        productCatalogApi.getYellowTags(banner, allInclusions).enqueue(
            object : Callback<ProductJsonWrapper, ErrorResponse> {
                // Outcomes map to three cases: a null or unsuccessful response gives (false,
                // null); success with a body and list gives (true, list); success with a missing
                // body or list gives (true, empty list).
                override fun onResponse(response: Response<ProductJsonWrapper, ErrorResponse>?) {
                    if (response == null) {
                        onCompletion(false, null)
                    } else if (response.isSuccessful) {
                        val productListResponse = response.body()
                        productListResponse?.let {
                            it.productList?.run {
                                onCompletion(true, it.productList)
                                // Leaves onResponse once the list is delivered, so the elvis
                                // fallbacks below run only when the list or the body is null.
                                return
                            } ?: onCompletion(true, emptyList())
                        } ?: onCompletion(true, emptyList())
                    } else {
                        onCompletion(false, null)
                    }
                }

                // Transport failures lose their exception; the caller sees only (false, null), the
                // same as an unsuccessful response.
                override fun onFailure(ioException: IOException?) {
                    onCompletion(false, null)
                }
            }
        )
    }

    /**
     * Fetches favorite products. Adds the most relevant coupon inclusion when fetching the products.
     *
     * @param banner       - Banner ID
     * @param onCompletion - [EnrichedProduct]'s result from favorites retrieval
     */
    override fun getFavoritesProducts(
        banner: String,
        onCompletion: (isSuccess: Boolean, payload: List<EnrichedProduct?>?) -> Unit
    ) {
        val allInclusions = getAppendedInclusions(listOf(MOST_RELEVANT_COUPON))

        // Same handling as the yellow-tag fetch; only the endpoint differs.
        productCatalogApi.getFavorites(banner, allInclusions).enqueue(
            object : Callback<ProductJsonWrapper, ErrorResponse> {
                override fun onResponse(response: Response<ProductJsonWrapper, ErrorResponse>?) {
                    if (response == null) {
                        onCompletion(false, null)
                    } else if (response.isSuccessful) {
                        val productListResponse = response.body()
                        productListResponse?.let {
                            it.productList?.run {
                                onCompletion(true, it.productList)
                                return
                            } ?: onCompletion(true, emptyList())
                        } ?: onCompletion(true, emptyList())
                    } else {
                        onCompletion(false, null)
                    }
                }

                override fun onFailure(ioException: IOException?) {
                    onCompletion(false, null)
                }

            }
        )
    }

    /**
     * Status codes are assigned by mutating each product in place, so the returned list holds the
     * same instances that were parsed.
     */
    private fun getEnrichedProducts(
        response: Response<ResponseBody, DetailErrorResponse>
    ): List<EnrichedProduct> {
        // Invalid products are dropped before any status is set, so they never receive status
        // codes.
        val products = getProductsFor(response)
            .filter { it.productIsValid() }
        return products.map {
            // The details are read before any update call, so each status reflects the parsed
            // data, not values set earlier in this loop.
            val additionalDetails = it.additionalDetails
            val nutritionalInformation = it.nutritionalInformation
            val couponDetails = it.couponDetails
            // Example: a product with additionalDetails present and nutritionalInformation null
            // gets 1 here and 2 on the next line.
            it.updateAdditionalDetails(getStatus(additionalDetails))
            it.updateNutritionalInformation(getStatus(nutritionalInformation))
            it.updateCouponDetails(getStatus(couponDetails))
            it
        }
    }

    @VisibleForTesting
    fun getProductsFor(response: Response<ResponseBody, DetailErrorResponse>): List<EnrichedProduct> {
        // The error body is not read; any unsuccessful status yields an empty list.
        if (response.isSuccessful) {
            // The body is read as a stream and turned into products by EnrichedProductDeserializer
            // within the ProductJsonWrapper structure.
            return JsonHelper.parse(
                response.body().byteStream(),
                ProductJsonWrapper::class.java,
                EnrichedProductDeserializer()
            )
        }
        return emptyList()
    }

    // 2 when the detail is missing, 1 when it is present
    private fun <T> getStatus(extraDetail: T?) =
        if (extraDetail == null) {
            2
        } else {
            1
        }
}
