/*
 * Fetches recommendation groups for a product and flattens them into one product list. Those
 * products are written to a cache before Success is returned, while empty or missing responses and
 * I/O errors become Failure. A feature toggle picks the cache: the product repository when it is
 * on, the enriched product fetcher otherwise.
 */
package com.taltelin.mobile.preferredsubpicker

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsItem
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsType
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService
import com.taltelin.mobile.util.extensions.unwrapBody
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository class that fetches recommendations and caches their [EnrichedProduct]s.
 */
class RecommendationsRepository @Inject constructor(
    private val api: ProductDetailsCarouselService,
    private val config: ConfigurationComponent,
    private val productRepository: ProductRepository,
    private val productFetcher: EnrichedProductFetcher,
    @IoDispatcher val dispatcher: CoroutineDispatcher
) {

    /**
     * The request is executed synchronously, so the whole body runs inside withContext on the
     * injected dispatcher. The type parameter defaults to SIMILAR_ITEMS.
     */
    suspend fun getRecommendationsForItem(
        banner: String,
        upc: String,
        type: RecommendationsType = RecommendationsType.SIMILAR_ITEMS
    ): RecommendationsNetworkState = withContext(dispatcher) {
        try {
            val response = api.getRecommendedProducts(
                banner = banner,
                upc = upc,
                recommendationsType = type
            ).execute()

            // A null body and an empty group list both fall through to Failure. A non-empty list
            // whose groups hold no products still yields Success with an empty list. Groups are
            // concatenated in order, so groups of 2 and 3 products give one list of 5.
            response.unwrapBody()?.takeIf { it.isNotEmpty() }?.let { items ->
                cacheProducts(items)
                RecommendationsNetworkState.Success(
                    items.fold(emptyList()) { acc, new ->
                        acc + new.items
                    }
                )
            } ?: RecommendationsNetworkState.Failure
        } catch (e: IOException) {
            // Only IOException is mapped to Failure, and other exceptions from the call or from
            // caching propagate to the caller.
            RecommendationsNetworkState.Failure
        }
    }

    /**
     * Flattens the groups the same way as the caller, then writes the full list to exactly one
     * cache. The toggle is checked again on every call.
     */
    private fun cacheProducts(recommendations: List<RecommendationsItem>) {
        recommendations.fold(emptyList<EnrichedProduct>()) { acc, new ->
            acc + new.items
        }.let {
            if (config.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
                productRepository.updateProductDetails(it)
            } else {
                productFetcher.updateProductsCache(it)
            }
        }
    }
}
