package com.taltelin.mobile.productrecommendations.repository

import androidx.paging.PageKeyedDataSource
import com.taltelin.mobile.cart.domain.ProductSearchResponse
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.commons.domains.MonetizationPlacementDetails
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi

/**
 * Pages are keyed by item offset; the first page starts at 0 and the next key is the offset after it.
 */
class RecommendationsDataSource(
    private val productRecommendationsApi: ProductRecommendationsApi,
    private val productFetcher: EnrichedProductFetcher,
    private val taltelinBanner: TaltelinBanner,
    private val modalityType: ModalityType,
    private val cartItemsUPCList: List<String>,
    private val keyword: String,
    private val monetization: String
) : PageKeyedDataSource<Int, CartProduct>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CartProduct>
    ) {
        try {
            val response = productRecommendationsApi.productsSearch(
                keyword = keyword,
                fulfillmentMethods = modalityType.name,
                monetization = monetization,
                offset = 0,
                pageSize = params.requestedLoadSize
            ).execute()

            if (response.isSuccessful) {
                val apiProducts = response.body().data?.productsSearchList
                val products = mapToGrabAndGoProducts(apiProducts)
                // The first page is always delivered, even when empty; a failed response or an
                // exception delivers an empty first page.
                callback.onResult(products, null, apiProducts?.size?.takeIf { it > 0 })
            } else {
                callback.onResult(listOf(), null, null)
            }
        } catch (e: Exception) {
            // Errors are printed and an empty first page is delivered.
            e.printStackTrace()
            callback.onResult(listOf(), null, null)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CartProduct>
    ) {
        try {
            // The key is the item offset at which this page starts, so pages of any size follow
            // on without overlap.
            val response = productRecommendationsApi.productsSearch(
                keyword = keyword,
                fulfillmentMethods = modalityType.name,
                monetization = monetization,
                offset = params.key,
                pageSize = params.requestedLoadSize
            ).execute()

            if (response.isSuccessful) {
                val apiProducts = response.body().data?.productsSearchList
                val products = mapToGrabAndGoProducts(apiProducts)
                // When a page filters down to empty, the following page is loaded in its place;
                // an empty response ends paging.
                val nextKey = params.key + (apiProducts?.size ?: 0)
                if (products.isNotEmpty()) callback.onResult(products, nextKey)
                else if (!apiProducts.isNullOrEmpty()) loadAfter(LoadParams(nextKey, params.requestedLoadSize), callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CartProduct>
    ) {
    }

    /**
     * Queries the product-fetcher library
     * Maps over the product id and builds a CartProduct
     */
    fun mapToGrabAndGoProducts(responseList: List<ProductSearchResponse>?): List<CartProduct> {
        // Duplicate UPCs keep the last response entry; a null list gives an empty result.
        val recommendationsMap = responseList?.associateBy { it.upc } ?: return listOf()

        return when {
            recommendationsMap.isNotEmpty() -> productFetcher
                .getProductsForUpcs(taltelinBanner.bannerKey, recommendationsMap.keys.filterNotNull())
                .map {
                    val placementId = recommendationsMap[it.upc]?.placementId
                    val placementPosition = recommendationsMap[it.upc]?.searchEngineRank
                    // The rank is set whenever there is one, and monetization details are added
                    // only when there is also a placement id.
                    if (placementPosition != null) {
                        it.searchEngineRank = placementPosition
                        if (placementId != null) {
                            it.monetizationPlacementDetails = MonetizationPlacementDetails(
                                placementId = placementId,
                                originalPosition = placementPosition
                            )
                            it.monetizationDetails = MonetizationDetails("", placementId)
                        }
                    }
                    CartProduct(it)
                }.run {
                    if (this.isNotEmpty()) {
                        // Products with no fulfillment options, no match for this modality, or a
                        // UPC already in the cart list are removed. The rest are ordered by
                        // search-engine rank.
                        this.filter { item ->
                            item.fulfillmentOptions?.isNotEmpty() == true &&
                                item.fulfillmentOptions?.contains(modalityType.cartFulfillmentType.toString()) == true &&
                                !cartItemsUPCList.contains(item.upc)
                        }.sortedBy { item ->
                            item.searchEngineRank
                        }
                    } else {
                        listOf()
                    }
                }
            else -> listOf()
        }
    }
}
