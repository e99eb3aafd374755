/*
 * Records a click event for a promotion and switches the map state to show that promotion's
 * products.
 */
package com.taltelin.mobile.instore.map.models

import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.instore.map.InStoreMapEvent
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.pomotions.domain.InStoreMapPromotion
import kotlinx.coroutines.launch

internal fun InStoreMapViewModel.showPromotionProducts(promotionToShow: InStoreMapPromotion?) {
    viewModelScope.launch {
        // A null promotion does nothing: the coroutine launches but returns at once, with no event
        // and no state change.
        promotionToShow?.let { promotion ->
            telemeter.record(InStoreMapEvent.InStoreMapEspotClick(promotion.name))
            mapStateChanger.updateMapState(MapStateChanger.MapState.PromotionSelected(promotion.products, promotion.name))
        }
    }
}
