/*
 * Turns the promotions download into a flow of results for the in-store map. The flow emits a
 * loading state, then fetches the promotions and loads products for all their UPCs in one batch.
 * It then emits each promotion with its matched products. Any exception becomes a Failure, and the
 * work runs on the injected IO dispatcher.
 */
package com.taltelin.mobile.instore.map.pomotions

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.instore.map.pomotions.domain.InStoreMapPromotion
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MapPromotionsRepo @Inject constructor(
    private val mapPromosApi: MapPromotionsApi,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val banner: TaltelinBanner,
    private val environment: ApplicationEnvironmentComponent,
    private val productFetcher: EnrichedProductFetcher
) {
    /**
     * Collectors see FetchingData first, then one Success or one Failure.
     */
    sealed class MapPromotionsResults {
        object FetchingData: MapPromotionsResults()
        data class Success(val promos: List<InStoreMapPromotion>): MapPromotionsResults()
        data class Failure(val reason: String): MapPromotionsResults()
    }

    suspend fun getMapPromotions() = flow {
        emit(MapPromotionsResults.FetchingData)

        val promotions = mapPromosApi.getMapPromotions(
            banner.bannerKey,
            environment.getAmpApplicationEnv()
        )

        val supplyChainPromotions = promotions.promotionData

        // Collects the UPCs of every promo into one list, duplicates included, so the products
        // load in a single request.
        val upcList = mutableListOf<String>()
        supplyChainPromotions.promos.forEach { promo ->
            upcList.addAll(promo.upcs)
        }

        val products = productFetcher.getProductsForUpcs(
            banner.bannerKey,
            upcList,
            includeUnverifiedItems = false
        )

        val upcProductMap = products.associate { it.upc to InStoreProduct(storeProduct = CartProduct(it)) }

        // Promos keep their order. A UPC with no fetched product is skipped, so a promo can end up
        // with no products.
        val promoData = supplyChainPromotions.promos.map { promo ->
            // Look up product data for each of the upcs in the promo, if it exists.
            InStoreMapPromotion.fromContract(promo, promo.upcs.mapNotNull { upcProductMap[it] })
        }

        emit(MapPromotionsResults.Success(promoData))
    }.catch {
        emit(MapPromotionsResults.Failure(it.message ?: ""))
    }.flowOn(dispatcher)
}
