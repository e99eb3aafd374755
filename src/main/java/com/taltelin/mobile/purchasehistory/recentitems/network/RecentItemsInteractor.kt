/*
 * Fetches recent items page by page on the IO dispatcher and caches each page of products it gets
 * back. The interactor keeps a page cursor and a flag that turns false once a page comes back
 * empty. reset() returns both to the first page so a refresh can start over. A failed request
 * returns the failure and leaves the cursor and the flag unchanged.
 */
package com.taltelin.mobile.purchasehistory.recentitems.network

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Page numbering starts at 1.
 */
private const val FIRST_PAGE = 1

/**
 * Recent items interactor
 *
 * @property shouldFetchFromEndpoint used to indicate that there are no more
 * paged requests  for the recent items endpoint to fetch from.
 */
class RecentItemsInteractor @Inject constructor(
    private val api: RecentItemsApi,
    private val config: ConfigurationComponent,
    private val productRepository: ProductRepository,
    private val productFetcher: EnrichedProductFetcher
){
    private var nextPageNumber: Int = FIRST_PAGE
    /**
     * getRecentItems only sets this flag and never reads it.
     */
    var shouldFetchFromEndpoint = true

    fun reset() {
        nextPageNumber = FIRST_PAGE
        shouldFetchFromEndpoint = true
    }

    suspend fun getRecentItems(pageSize: Int): Result<List<EnrichedProduct>>  = withContext(Dispatchers.IO) {
        val response = runCatching {
            api.getRecentItems(nextPageNumber, pageSize)
        }.getOrElse { return@withContext Result.failure(it) }

        // The cursor follows the page number the server returns, not the one that was sent. For
        // example, a response with pageNo 3 makes the next request ask for page 4.
        nextPageNumber = response.pageNo + 1
        shouldFetchFromEndpoint = response.items.isNotEmpty()
        cacheProducts(response.items)
        return@withContext Result.success(response.items)
    }

    private fun cacheProducts(products: List<EnrichedProduct>) {
        // The feature toggle decides which cache receives the products.
        if (config.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION))
            productRepository.updateProductDetails(products)
        else
            productFetcher.updateProductsCache(products)
    }
}
