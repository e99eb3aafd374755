/*
 * Collects promotion results for the map view model, storing and plotting promotions on success
 * and clearing them otherwise.
 */
package com.taltelin.mobile.instore.map.models

import com.taltelin.mobile.instore.map.pomotions.MapPromotionsRepo
import kotlinx.coroutines.flow.FlowCollector

class PromotionsCollector(private val viewModel: InStoreMapViewModel) : FlowCollector<MapPromotionsRepo.MapPromotionsResults> {
    override suspend fun emit(value: MapPromotionsRepo.MapPromotionsResults) {
        if (value is MapPromotionsRepo.MapPromotionsResults.Success) {
            // Appends rather than replaces, so earlier promotions remain until a failure clears
            // them.
            viewModel.mapPromotions.addAll(value.promos)
            viewModel.buildMapPlots(forPromotions = true)
        } else {
            viewModel.mapPromotions.clear()
        }
    }
}
