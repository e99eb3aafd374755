/*
 * Reacts to one map state by refreshing the search-CTA flag and stored state data, then running
 * the single side effect matching that state, such as posting navigation or search events,
 * recentering the camera or rebuilding map plots.
 */
package com.taltelin.mobile.instore.map.models

import com.taltelin.mobile.instore.map.interactors.MapStateChanger

internal suspend fun InStoreMapViewModel.handleMapState(mapState: MapStateChanger.MapState) {
    checkForListObserving(mapState)

    // Read once, so the CTA decision and the next-state build both start from the same prior state
    // data.
    val currentStateData = mapStateData

    // A null answer keeps the current flag; a null next state below likewise keeps mapStateData
    // unchanged.
    inStoreMapFlow.shouldShowSearchCTA(mapState, currentStateData)?.let { shouldShowCTA ->
        shouldShowSearchCTA = shouldShowCTA
    }

    // Takes the CTA flag updated just above, so that update must run first.
    inStoreMapFlow.buildNextState(mapState, currentStateData, shouldShowSearchCTA)?.let { nextState ->
        mapStateData = nextState
    }

    if (mapState is MapStateChanger.MapState.NavigateToWeeklyAdPdp) {
        _navigateToWeeklyAdPdp.postValue(mapState.weeklyAdItem)
    } else if (mapState is MapStateChanger.MapState.ProductSelected) {
        // Selections made on the map skip recentering, and a product without a map position is not
        // centered on.
        if (!mapState.fromMap) {
            getProductLatLongOnMap(mapState.product)?.let { latLng ->
                val latLngBounds = polygonMapUtils.buildLatLngBounds(listOf(latLng))
                recenterOnLocation(InStoreMapViewModel.CenterCamera.ProductCenter(latLngBounds, 275))
            }
        }
    } else if (mapState is MapStateChanger.MapState.InitiateSearch) {
        _searchStateLiveEvent.postValue(true)
    } else if (mapState == MapStateChanger.MapState.QuickOptions) {
        checkForPromotions()
    } else if (mapState == MapStateChanger.MapState.ShoppingLists) {
        buildMapPlots()
    } else if (mapState is MapStateChanger.MapState.SelectedShoppingList) {
        observeListItems(mapState.shoppingList)
    } else if (mapState is MapStateChanger.MapState.SearchedProducts) {
        // Results have arrived, so this ends the loading that PerformSearch started.
        loading(false)
        buildMapPlots(mapState.products)
    } else if (mapState is MapStateChanger.MapState.PromotionSelected) {
        loading(false)
        buildMapPlots(mapState.promotionalProducts)
    } else if (mapState is MapStateChanger.MapState.PerformSearch) {
        // Set loading true
        loading(true)
        _searchStateLiveEvent.postValue(false)
    }
}
