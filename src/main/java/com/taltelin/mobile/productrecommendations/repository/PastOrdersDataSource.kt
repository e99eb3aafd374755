/*
 * Fetches "Did You Forget" recommendations for one fulfillment mode and turns them into cart-ready
 * products. getPastOrders first checks that the mode has a store or postal code. It then builds a
 * one-cart request from the fulfillable basket, the cart's UPCs and a destination, and calls the
 * API synchronously on the IO dispatcher. extractProducts keeps the first returned cart, enriches
 * its UPCs through the product fetcher with placement details and optional cart quantities, and
 * filters them by fulfillment type and cart contents. Callers get Items, Empty or Error.
 */
package com.taltelin.mobile.productrecommendations.repository

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.setCartQuantitiesForProducts
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.MonetizationPlacementDetails
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modality.domain.Destination
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi
import com.taltelin.mobile.productrecommendations.servicemanager.Recommendation
import com.taltelin.mobile.productrecommendations.servicemanager.RecommendationCartRequest
import com.taltelin.mobile.productrecommendations.servicemanager.RecommendationCartResponse
import com.taltelin.mobile.productrecommendations.servicemanager.RecommendationModality
import com.taltelin.mobile.productrecommendations.servicemanager.RecommendationRequest
import com.taltelin.mobile.productrecommendations.util.PastOrdersItem
import com.taltelin.mobile.productrecommendations.util.PastOrdersWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Data Source for "Did You Forget" recommendations
 * Queries the API and will return products that are available for the given fulfillment mode
 */
class PastOrdersDataSource @Inject constructor(
    private val api: ProductRecommendationsApi,
    private val productFetcher: EnrichedProductFetcher,
    private val cartHelper: CartHelper,
    private val taltelinBanner: TaltelinBanner,
    private val lafSelectors: LAFSelectors,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Queries the /did-you-forget endpoint and extracts results that can be used in the UI
     *
     * @param modalityType to filter out unavailable products
     * @param includeCartData flag to fetch cart quantity of product
     * @return a wrapper around results (product recommendations) or an error
     *
     */
    suspend fun getPastOrders(
        modalityType: ModalityType,
        includeCartData: Boolean = true,
        cartItemsUPCList: List<String>
    ): PastOrdersWrapper =
        withContext(ioDispatcher) {
            // Pickup and in-store need a selected store, and delivery and ship need a postal code.
            // Without one, no request is sent and Empty is returned.
            when (modalityType) {
                ModalityType.PICKUP,
                ModalityType.IN_STORE -> {
                    if (lafSelectors.divStore(modalityType) == null)
                        return@withContext PastOrdersWrapper.Empty
                }
                ModalityType.DELIVERY,
                ModalityType.SHIP -> {
                    if (lafSelectors.address(modalityType)?.postalCode == null)
                        return@withContext PastOrdersWrapper.Empty
                }
            }

            // The request is built outside the try, so an exception from the cart helper or the
            // selectors reaches the caller instead of becoming an Error.
            val request = buildDidYouForgetRequest(modalityType)

            try {
                // execute() blocks, which is why the whole body runs on the IO dispatcher.
                val response = api.didYouForget(request).execute()

                if (response.isSuccessful) {
                    // A successful response with a missing body path passes null carts, which
                    // gives Empty.
                    return@withContext extractProducts(
                        response.body().data?.didYouForget?.carts,
                        modalityType,
                        includeCartData,
                        cartItemsUPCList
                    )
                } else {
                    // A non-success HTTP response reports the endpoint and the status code, so a
                    // 503 becomes responseCode "503" with networkIssue false.
                    return@withContext PastOrdersWrapper.Error(
                        endPoint = ENDPOINT,
                        responseCode = response.code().toString(),
                        networkIssue = false
                    )
                }
            } catch (exception: Exception) {
                // Any exception in the call or in extractProducts, including product-fetch
                // failures, is reported as a network issue with no endpoint or code.
                return@withContext PastOrdersWrapper.Error(
                    endPoint = null,
                    responseCode = null,
                    networkIssue = true
                )
            }
        }

    internal fun buildDidYouForgetRequest(modalityType: ModalityType): RecommendationRequest {
        // The request always holds exactly one cart entry: the fulfillable basket id, the
        // destination, and the UPCs of the items currently in the cart for this mode.
        val basketId = cartHelper.getBasketId(BasketType.FULFILLABLE)
        val cartItems = getCartItems(modalityType)
        val modality = buildRecommendationModality(modalityType)

        return RecommendationRequest(
            listOf(RecommendationCartRequest(basketId, modality, cartItems))
        )
    }

    private fun getCartItems(modalityType: ModalityType): List<String> {
        return cartHelper.getCartItemsWithoutDataSynchronous(modalityType).map { it.upc }
    }

    private fun buildRecommendationModality(modalityType: ModalityType): RecommendationModality =
        RecommendationModality(
            modalityType = modalityType.aLayerSerializedName,
            destination = when (modalityType) {
                // Store-based modes send only the store as locationId. Address-based modes send a
                // postal code and a location, but no locationId.
                ModalityType.PICKUP,
                ModalityType.IN_STORE -> Destination(
                    locationId = lafSelectors.divStore(modalityType),
                    address = null,
                    location = null
                )
                ModalityType.DELIVERY,
                ModalityType.SHIP -> Destination(
                    locationId = null,
                    address = Address(
                        postalCode = lafSelectors.address(modalityType)?.postalCode
                    ),
                    location = lafSelectors.getLocation(modalityType)
                )
            }
        )

    /**
     * Only the first cart's recommendations are used. associateBy keeps the last recommendation
     * for a duplicated UPC.
     */
    internal fun extractProducts(
        carts: List<RecommendationCartResponse>?,
        modalityType: ModalityType,
        includeCartData: Boolean,
        cartItemsUPCList: List<String>
    ): PastOrdersWrapper {
        carts?.let {
            val recommendationsMap = carts.firstOrNull()?.recommendations?.associateBy { it.upc }

            if (!recommendationsMap.isNullOrEmpty()) {
                val products = recommendationsMap.getProducts(includeCartData)
                // Each item keeps its recommendation position. For example, recommendations A at
                // position 1 and B at position 2, with B already in the cart and both offered for
                // this mode, give Items containing only A at position 1.
                val filteredItems = products
                    .map { product ->
                        PastOrdersItem(
                            product,
                            recommendationsMap[product.upc]?.position
                        )
                    }
                    .filter { item ->
                        item.product.fulfillmentOptions.contains(modalityType.cartFulfillmentType.toString()) && !cartItemsUPCList.contains(item.product.upc)
                    }

                // If filtering removes every item, Empty is returned rather than an empty Items
                // list.
                if (filteredItems.isNotEmpty()) {
                    return PastOrdersWrapper.Items(
                        pastOrdersItemList = filteredItems
                    )
                }
            }
        }

        return PastOrdersWrapper.Empty
    }

    /**
     * Queries the product-fetcher library
     * Maps over the product id and builds a CartProduct
     */
    private fun Map<String, Recommendation>.getProducts(
        includeCartData: Boolean
    ): List<CartProduct> {

        // The map's UPC keys are sent to the fetcher, and only the products it returns are wrapped
        // as CartProducts.
        val cartProducts = productFetcher
            .getProductsForUpcs(taltelinBanner.bannerKey, this.keys)
            .map {
                val placementId = this[it.upc]?.productPlacementId
                val placementPosition = this[it.upc]?.position

                // Placement details are set only when both the placement id and the position
                // exist. Otherwise the fetched product's existing value is left as it is.
                if (placementId != null && placementPosition != null) {
                    it.monetizationPlacementDetails = MonetizationPlacementDetails(
                        placementId = placementId,
                        originalPosition = placementPosition
                    )
                }
                CartProduct(it)
            }.toMutableList()

        // Cart quantities come from a cart cache that is built synchronously on each call.
        if (includeCartData) {
            cartProducts.setCartQuantitiesForProducts(cartHelper.buildCartCacheSynchronous())
        }

        return cartProducts
    }

    companion object {
        /**
         * This value is only reported in Error results for unsuccessful HTTP responses.
         */
        private const val ENDPOINT = "mobileatlas/v1/product-recommendations/did-you-forget"
    }
}
