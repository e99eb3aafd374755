/*
 * Models the map screen's state as a sealed hierarchy whose base holds the shared mapped and sort
 * product lists, the drawer state and a card CTA flag. Each subclass adds its own fields and
 * passes the shared ones to the base constructor. Only MapSearchState passes a CTA value, so the
 * other states report false. These are plain classes, not data classes, so two states are equal
 * only when they are the same instance.
 */
package com.taltelin.mobile.instore.map.models

import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.shoppinglist.domain.ShoppingList

sealed class InStoreMapStateData(
    val mappedItems: List<InStoreProduct>,
    val sortItems: List<InStoreProduct>,
    val drawerState: DrawerState = DrawerState.QuickOptions(""),
    val showSearchCardCTA: Boolean = false
) {
    /**
     * Every field but drawerState has a default, so a search state can be built from the drawer
     * state alone.
     */
    class MapSearchState(
        val searchTerm: String = "",
        val productSearchId: String = "",
        val empathyClickEvent: EmpathyClickEvent? = null,
        showCardCTA: Boolean = false,
        drawerState: DrawerState,
        mappedItems: List<InStoreProduct> = emptyList(),
        sortItems: List<InStoreProduct> = emptyList(),
    ): InStoreMapStateData(mappedItems, sortItems, drawerState, showCardCTA) {

    }

    class MapPromoState(
        val promotionTitle: String,
        drawerState: DrawerState,
        mappedItems: List<InStoreProduct> = emptyList(),
        sortItems: List<InStoreProduct> = emptyList()
    ): InStoreMapStateData(mappedItems, sortItems, drawerState)

    /**
     * Sort information defaults to false paired with an empty string, and no list is selected
     * unless one is given.
     */
    class MapShoppingListState(
        val shoppingLists: List<ShoppingList> = emptyList(),
        val selectedShoppingList: ShoppingList? = null,
        val sortInformation: Pair<Boolean, String> = Pair(false, ""),
        drawerState: DrawerState,
        mappedItems: List<InStoreProduct> = emptyList(),
        sortItems: List<InStoreProduct> = emptyList()
    ): InStoreMapStateData(mappedItems, sortItems, drawerState)

    class MapStartState(
        drawerState: DrawerState,
        mappedItems: List<InStoreProduct> = emptyList(),
        sortItems: List<InStoreProduct> = emptyList()
    ): InStoreMapStateData(mappedItems, sortItems, drawerState)

    companion object {
        /**
         * Sets the drawer to Search and leaves sortItems empty, so a search state with sort items
         * needs the constructor instead.
         */
        fun buildMapSearchFromResponse(
            searchTerm: String,
            mappedItems: List<InStoreProduct>,
            productSearchId: String,
            empathyClickEvent: EmpathyClickEvent?,
            showCardCTA: Boolean
        ): MapSearchState = MapSearchState(
            searchTerm = searchTerm,
            productSearchId = productSearchId,
            empathyClickEvent = empathyClickEvent,
            showCardCTA = showCardCTA,
            drawerState = DrawerState.Search,
            mappedItems = mappedItems
        )
    }
}
