/*
 * Looks up the products a coupon number applies to through the product catalog API and delivers
 * them asynchronously to a callback, paired with that coupon number. The request asks for info,
 * price, locations and most relevant coupon data. On success, a non-empty product list is written
 * to the product repository or the enriched product cache, depending on a feature toggle, before
 * the callback runs. Failures, unsuccessful responses and null responses deliver an empty list, so
 * the callback never receives an error.
 */
package com.taltelin.mobile.commons.service

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.domains.CouponUPCProductWrapper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.util.app.ErrorResponse
import java.io.IOException
import javax.inject.Inject

/**
 * This Class is responsible for obtaining products for applicable upcs from coupon Ids
 */
class CouponToUpcFetcher @Inject constructor(
    private val productFetcher: EnrichedProductFetcher,
    private val productCatalogApi: ProductCatalogApi,
    private val configurationComponent: ConfigurationComponent,
    private val productRepository: ProductRepository
) {

    /**
     * Returns immediately; the callback fires later from the enqueued call with the coupon number
     * passed in, so callers can match results to coupons.
     */
    fun fetchProductsForCoupon(
        taltelinCouponNumber: String,
        callback: (String, List<EnrichedProduct>) -> Unit
    ) {
            productCatalogApi
                .getUpcForCouponV2(taltelinCouponNumber, getDefaultInclusions())
                .enqueue(
                    object : com.taltelin.mobile.http.Callback<CouponUPCProductWrapper, ErrorResponse> {
                        override fun onResponse(response: Response<CouponUPCProductWrapper, ErrorResponse>?) {
                            handleCouponToUPCResponse(
                                response,
                                callback,
                                taltelinCouponNumber
                            )
                        }

                        override fun onFailure(e: IOException?) {
                            handleCouponToUPCFailure(callback, taltelinCouponNumber)
                        }
                    }
                )
    }

    /**
     * A transport failure is reported the same way as a coupon with no matching products.
     */
    private fun handleCouponToUPCFailure(
        callback: (String, List<EnrichedProduct>) -> Unit,
        couponId: String
    ) {
        callback(couponId, listOf())
    }

    /**
     * For example, a successful body whose items is null yields an empty list, skips the store
     * update and still calls back with that empty list.
     */
    private fun handleCouponToUPCResponse(
        response: Response<CouponUPCProductWrapper, ErrorResponse>?,
        callback: (String, List<EnrichedProduct>) -> Unit,
        taltelinCouponNumber: String
    ) {
        response?.let { callType ->
            if (callType.isSuccessful) {

                val couponUPCProductWrapper = callType.body()

                val productsAvailableFromCoupons = couponUPCProductWrapper.items ?: listOf()

                if (productsAvailableFromCoupons.isNotEmpty()) {
                    // Only one store is updated per response: the repository when the toggle is
                    // on, and the enriched product cache otherwise.
                    if (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
                        productRepository.updateProductDetails(productsAvailableFromCoupons)
                    } else {
                        productFetcher.updateProductsCache(productsAvailableFromCoupons)
                    }
                }
                callback(taltelinCouponNumber, productsAvailableFromCoupons)
            } else {
                callback(taltelinCouponNumber, listOf())
            }
        } ?: callback(taltelinCouponNumber, listOf())
    }

    private fun getDefaultInclusions(): List<String> {
        return arrayListOf(
            "info",
            "price",
            "locations",
            "mostRelevantCoupon"
        )
    }
}
