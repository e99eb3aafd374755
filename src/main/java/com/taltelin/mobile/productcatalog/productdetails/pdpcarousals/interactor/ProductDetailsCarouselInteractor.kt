/*
 * Requests product recommendations for the first UPC of a request and reports the outcome to a
 * RecommendedItemsListener. The service call is enqueued, so results arrive later through the
 * callback. A response goes to handleRecommendationsResponse, which uses the private
 * fetchRecommendedItems overload to reduce it to a non-empty list or an empty one. Non-empty
 * results go to the listener first, and then their flattened items are written to product storage,
 * with a feature toggle choosing between the repository and the fetcher cache. A successful empty
 * response triggers the empty callback, while an unsuccessful response or an IOException triggers
 * the failure callback.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.interactor

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.domains.ProductInfoRequest
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.http.Callback
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsItem
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsType
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService
import com.taltelin.mobile.util.app.DetailErrorResponse
import java.io.IOException
import javax.inject.Inject

/**
 * Interactor for PDP Carousels.
 */
class ProductDetailsCarouselInteractor @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val productDetailsCarouselService: ProductDetailsCarouselService,
    private val productFetcher: EnrichedProductFetcher,
    private val productRepository: ProductRepository
) {

    /**
     * Fetch the recommended items.
     *
     * @param productInfoRequest, request for recommended items
     * @param recommendedItemsListener, listener for recommended items
     */
    fun fetchRecommendedItems(
        productInfoRequest: ProductInfoRequest,
        recommendedItemsListener: RecommendedItemsListener
    ) {
        // Only the first UPC is sent, so upcs must be non-empty or first() throws.
        productDetailsCarouselService.getRecommendedProducts(
            productInfoRequest.banner,
            productInfoRequest.upcs.first(),
            RecommendationsType.ALL
        ).enqueue(object : Callback<List<RecommendationsItem>, DetailErrorResponse> {
            // Unsuccessful responses can arrive here too, which is why the handler checks
            // isSuccessful again.
            override fun onResponse(
                response: Response<List<RecommendationsItem>, DetailErrorResponse>
            ) {
                handleRecommendationsResponse(response, recommendedItemsListener)
            }

            // Transport failures use the same callback as unsuccessful HTTP responses.
            override fun onFailure(e: IOException?) {
                recommendedItemsListener.onRecommendedItemsReceiveFailure()
            }
        })
    }

    /**
     * Notifies the listener about the [response] and updates the cached products with the recommended items.
     */
    private fun handleRecommendationsResponse(
        response: Response<List<RecommendationsItem>, DetailErrorResponse>,
        recommendedItemsListener: RecommendedItemsListener
    ) {
        // An empty list covers both an unsuccessful response and a successful one with no items,
        // so the when below uses isSuccessful to tell them apart.
        val recommendationsList = fetchRecommendedItems(response)

        when {
            // For example, two groups holding 3 and 2 items give one success callback with both
            // groups, then 5 flattened items are stored.
            recommendationsList.isNotEmpty() -> {
                // The listener is notified before the storage update runs.
                recommendedItemsListener.onRecommendedItemsReceiveSuccess(recommendationsList)
                val recommendedItems = recommendationsList.flatMap {
                    it.items
                }
                // Only one store is updated: the repository when the toggle is on, otherwise the
                // fetcher cache.
                if (configurationComponent.isFeatureToggleEnabled(
                        FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION
                    )
                ) {
                    productRepository.updateProductDetails(recommendedItems)
                } else {
                    productFetcher.updateProductsCache(recommendedItems)
                }
            }
            // This branch is reached only when the list is empty, so it means a successful
            // response with an empty body.
            response.isSuccessful && recommendationsList.isEmpty() -> recommendedItemsListener
                .onRecommendedItemsReceiveEmpty()
            else -> recommendedItemsListener.onRecommendedItemsReceiveFailure()
        }
    }

    /**
     * Fetch recommended items.
     *
     * @param response, contains List of recommendation items
     * @return List<RecommendationsItem> recommendations items
     */
    private fun fetchRecommendedItems(
        response: Response<List<RecommendationsItem>, DetailErrorResponse>
    ): List<RecommendationsItem> {
        // The body must also be non-empty, so a successful empty body yields emptyList() as well.
        if (response.isSuccessful &&
            response.body().isNotEmpty()
        ) {
            return response.body()
        }
        return emptyList()
    }

    /**
     * Each response or failure that reaches the callback calls exactly one of these methods.
     */
    interface RecommendedItemsListener {

        fun onRecommendedItemsReceiveSuccess(recommendedItems: List<RecommendationsItem>)
        fun onRecommendedItemsReceiveFailure()
        fun onRecommendedItemsReceiveEmpty()
    }
}
