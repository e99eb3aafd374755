/*
 * Implements StoreModeStatus by delegating to two injected helpers. InStoreComponentUtils answers
 * the store-mode and map-visibility questions, and MapStateChanger receives each event. Most
 * events are wrapped in a MapState value and passed to updateMapState, while a product tap goes to
 * productSelectedFromFeature instead. Nothing is kept here beyond the two helpers.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.interactors.MapStateChanger.CreateNewShoppingListStatus
import com.taltelin.mobile.instore.map.interactors.MapStateChanger.MapState
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.extensions.getWeeklyAdItem
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.app.Optional

import javax.inject.Inject

class StoreModeStatusImpl @Inject constructor(
    val inStoreComponentUtils: InStoreComponentUtils,
    val mapStateChanger: MapStateChanger
) : StoreModeStatus {

    /**
     * InStoreComponentUtils answers on every call, and the result is not cached.
     */
    override fun isStoreModeActive() = inStoreComponentUtils.isInStoreActive()

    override fun onNewShoppingListStatus(
        success: Boolean,
        shoppingList: Optional<ShoppingList>,
        errorMessage: Optional<String>
    ) {
        // The three arguments are wrapped unchanged in a CreateNewShoppingListStatus inside an
        // OnNewShoppingListCreated state.
        mapStateChanger.updateMapState(
            MapState.OnNewShoppingListCreated(
                shoppingListStatus =
                    CreateNewShoppingListStatus(success, shoppingList, errorMessage)
            )
        )
    }

    override fun onProductSelected(product: ProductShoppingListItem, position: Int) {
        // The product wrapped by the list item is passed, not the list item itself, together with
        // the position.
        mapStateChanger.productSelectedFromFeature(product.product, position)
    }

    override fun onWeeklyAdProductSelected(
        shoppingListWeeklyAdProjection: ShoppingListWeeklyAdProjection,
        position: Int
    ) {
        // A NavigateToWeeklyAdPdp state is sent, carrying the item that getWeeklyAdItem builds
        // from the projection.
        mapStateChanger.updateMapState(
            MapState.NavigateToWeeklyAdPdp(
                shoppingListWeeklyAdProjection.getWeeklyAdItem()
            )
        )
    }

    /**
     * Suspends until InStoreComponentUtils decides for the given store.
     */
    override suspend fun shouldShowMap(storeId: StoreId): Boolean =
        inStoreComponentUtils.shouldShowMap(storeId)

    override fun updateMapUI(shoppingList: ShoppingList) {
        // The whole list is passed inside a SelectedShoppingList state.
        mapStateChanger.updateMapState(MapState.SelectedShoppingList(shoppingList = shoppingList))
    }
}
