/*
 * Looks up products by reading the local cache first and asking the remote source only for UPCs
 * the cache lacks, then writes the fetched ones back to the cache. Yellow-tag and favorite syncs
 * pull lists from the remote source through callbacks and store them locally. Reads of those lists
 * come from the local source. Those reads, and all writes except the clears, are keyed by the
 * division-store value from lafSelectors. Product reads instead use the divStore carried by the
 * request.
 */
package com.taltelin.mobile.commons.data

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.datasource.local.ProductLocalDataSource
import com.taltelin.mobile.commons.data.datasource.remote.ProductRemoteDataSource
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.data.LAFSelectors

class ProductRepositoryImpl(
    private val productLocalDataSource: ProductLocalDataSource,
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val lafSelectors: LAFSelectors,
) : ProductRepository {

    @WorkerThread
    override fun getProducts(productRequest: ProductRequest): List<EnrichedProduct> {
        // An empty divStore, or no valid UPCs left after filtering, returns an empty list without
        // touching either source.
        if (productRequest.divStore.isNotEmpty() && productRequest.upcs.isNotEmpty()) {
            val productsFromCache = productLocalDataSource.getProducts(productRequest.upcs, productRequest.divStore)
            val requestUpcs = filterUpcsToFetchFromRemote(productsFromCache, productRequest.upcs)
            val remoteProducts = fetchProductsFromRemote(requestUpcs, productRequest)
            // Remote results come first, so the output does not follow request order: request [A,
            // B] with A cached fetches B and returns [B, A].
            return remoteProducts + productsFromCache
        }
        return emptyList()
    }

    @WorkerThread
    override fun getProduct(productRequest: ProductRequest): EnrichedProduct? {
        // This blocks like getProducts, and it prefers a freshly fetched product over a cached
        // one.
        return getProducts(productRequest).firstOrNull()
    }

    override fun updateProductDetails(products: List<EnrichedProduct>) {
        // If no division-store is selected, the update is silently dropped.
        lafSelectors.divStore()?.let { divStore ->
            productLocalDataSource.updateProductDetails(products, divStore)
        }
    }

    override fun syncYellowTags(banner: String, onComplete: (Boolean) -> Unit) {
        lafSelectors.divStore()?.let { divStore ->
            if (divStore.isNotEmpty()) {
                // The callback reports hasError to onComplete; an empty or null list leaves the
                // stored tags unchanged.
                productRemoteDataSource.getYellowTagProducts(banner) { hasError, products ->
                    if (!products.isNullOrEmpty()) {
                        updateYellowTags(products.filterNotNull(), divStore)
                    }
                    onComplete(hasError)
                }
            } else {
                // A missing or empty division-store reports false (no error) without a remote
                // call.
                onComplete(false)
            }
        } ?: run {
            onComplete(false)
        }
    }

    override fun syncFavoriteItems(banner: String, onComplete: (Boolean) -> Unit) {
        val divNumber = lafSelectors.divNumber()
        val storeNumber = lafSelectors.storeNumber()
        val divStore = lafSelectors.divStore()

        // All three selector values must be non-empty; divNumber and storeNumber are checked only
        // here.
        if (divNumber.isNullOrEmpty() || storeNumber.isNullOrEmpty() || divStore.isNullOrEmpty()) {
            onComplete(false)
            return
        }

        productRemoteDataSource.getFavoritesProducts(banner) { hasError, products ->
            if (!products.isNullOrEmpty()) {
                updateFavorites(products.filterNotNull(), divStore)
            }
            onComplete(hasError)
        }
    }

    override suspend fun getYellowTagProducts(): List<EnrichedProduct> {
        // Only null is checked here, so an empty division-store still reaches the local query.
        lafSelectors.divStore()?.let { divStore ->
            return productLocalDataSource.getYellowTags(divStore)
        } ?: run {
            return emptyList()
        }
    }

    internal fun updateYellowTags(products: List<EnrichedProduct>, divStore: String) {
        productLocalDataSource.updateYellowTags(products, divStore)
    }

    internal fun updateFavorites(products: List<EnrichedProduct>, divStore: String) {
        productLocalDataSource.updateFavorites(products, divStore)
    }

    override fun clearYellowTags() {
        productLocalDataSource.clearYellowTags()
    }

    override fun clearFavorites() {
        productLocalDataSource.clearFavorites()
    }

    override fun getYellowTagsLiveData(): LiveData<List<YellowTagEntity>> {
        return productLocalDataSource.yellowTagsLiveData
    }

    override fun getFavoritesLiveData(): LiveData<List<FavoritesEntity>> {
        return productLocalDataSource.favoritesLiveData
    }

    override suspend fun getFavoriteProducts(): List<EnrichedProduct> {
        lafSelectors.divStore()?.let { divStore ->
            return productLocalDataSource.getFavorites(divStore)
        } ?: run {
            return emptyList()
        }
    }

    // Requested UPCs that are not already in the local cache
    private fun filterUpcsToFetchFromRemote(productsFromCache: List<EnrichedProduct>, requestedUpcs: List<String>): List<String> {
        val cachedUpcs = productsFromCache.map { it.upc }.toSet()
        // removeAll with a set drops every occurrence: requested [A, B, C] with B cached gives [A,
        // C].
        return requestedUpcs.toMutableList().apply { removeAll(cachedUpcs) }
    }

    private fun fetchProductsFromRemote(requestUpcs: List<String>, productRequest: ProductRequest): List<EnrichedProduct> {
        // When every UPC was cached, the remote call is skipped entirely.
        if (requestUpcs.isNotEmpty()) {
            with(productRequest) {
                val remoteProductsFromApi = productRemoteDataSource.getProducts(banner, requestUpcs, additionalInclusions, includeUnverifiedItems)
                // Fetched products are cached under the selector's division-store, not the
                // request's divStore.
                updateProductDetails(remoteProductsFromApi)
                return remoteProductsFromApi
            }
        }
        return emptyList()
    }
}
