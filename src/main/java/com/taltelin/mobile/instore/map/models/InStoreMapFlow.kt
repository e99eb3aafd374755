/*
 * Drives the in-store map's drawer navigation. A MapConfiguration picks both the starting
 * InStoreMapStateData and the starting MapStateChanger.MapState. buildNextState turns each
 * requested MapState into the next state data, and buildPreviousStep turns the current data back
 * into the MapState that a back press should request. The two directions are paired: fields that
 * forward steps copy into the state data, such as a cluster's products in sortItems or the search
 * term and ids, are what the backward step reads to rebuild the earlier MapState.
 * shouldMapHandleBackPress decides whether a back press stays inside the map at all, and
 * shouldShowSearchCTA yields the flag that buildNextState takes for showCardCTA.
 */
package com.taltelin.mobile.instore.map.models

import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreMapShoppingListHelper
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.MapConfiguration
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.MapConfiguration.AllFeatures
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.MapConfiguration.List
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.MapConfiguration.Search
import com.taltelin.mobile.modality.data.LAFSelectors
import java.util.UUID
import javax.inject.Inject

/**
 * Keeps no state of its own beyond the two injected collaborators, so every result depends only on
 * the arguments and on what those collaborators return at call time.
 */
class InStoreMapFlow @Inject constructor(
    private val shoppingListHelper: InStoreMapShoppingListHelper,
    private val lafSelectors: LAFSelectors
) {

    /**
     * Tells whether a back press should be consumed by the map rather than leaving it, and each
     * configuration has its own set of drawers that count as inner steps. For example, Search with
     * a Detail drawer gives true, while Search with the Search drawer falls through to false.
     */
    fun shouldMapHandleBackPress(
        currentConfiguration: MapConfiguration,
        currentMapStateData: InStoreMapStateData
    ): Boolean {
        when (currentConfiguration) {
            is AllFeatures -> {
                // In the full-feature map, quick options are the root drawer, so any other drawer
                // is an inner step.
                if (currentMapStateData.drawerState !is DrawerState.QuickOptions) {
                    return true
                }
            }
            // Search is matched by equality against a single value rather than by type, unlike the
            // other two configurations.
            Search -> {
                if (currentMapStateData.drawerState is DrawerState.Cluster ||
                    currentMapStateData.drawerState is DrawerState.Detail
                ) {
                    return true
                }
            }
            is List -> {
                // Within a list configuration, only the sort and detail drawers are inner steps,
                // and the selected or empty list drawer acts as the root.
                if (currentMapStateData.drawerState is DrawerState.SortShoppingList ||
                    currentMapStateData.drawerState is DrawerState.Detail
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds the state data the map starts with for a configuration, and it pairs with
     * getDefaultMapStateChangerData, which picks the matching starting MapState.
     */
    fun getDefaultInStoreMapStateData(
        currentConfiguration: MapConfiguration
    ) = when (currentConfiguration) {
        is AllFeatures -> {
            InStoreMapStateData.MapStartState(
                DrawerState.QuickOptions(storeLocationName = getVanityName())
            )
        }
        Search -> {
            InStoreMapStateData.MapSearchState(drawerState = DrawerState.Search)
        }
        is List -> {
            InStoreMapStateData.MapShoppingListState(
                selectedShoppingList = currentConfiguration.selectedShoppingList,
                sortInformation = Pair(true, shoppingListHelper.getShoppingListSortName()),
                drawerState = when {
                    // The drawer follows the list's item count. A list with itemCount 3 opens as
                    // SelectedShoppingList, and one with itemCount 0, or anything not above zero,
                    // opens as EmptyShoppingList.
                    currentConfiguration.selectedShoppingList.itemCount > 0 -> {
                        DrawerState.SelectedShoppingList
                    }
                    else -> DrawerState.EmptyShoppingList
                }
            )
        }
    }

    fun getDefaultMapStateChangerData(currentConfiguration: MapConfiguration) =
        when (currentConfiguration) {
            is AllFeatures -> {
                // A true startSearch starts the map already searching. InitiateSearch gets a fresh
                // random UUID string as its guid on each call, so two default states built for the
                // same configuration carry different guids.
                when (currentConfiguration.startSearch) {
                    true -> {
                        MapStateChanger.MapState.InitiateSearch(
                            guid = UUID.randomUUID().toString()
                        )
                    }
                    else -> MapStateChanger.MapState.QuickOptions
                }
            }
            Search -> {
                // The Search configuration starts from an empty key and no products rather than
                // from InitiateSearch.
                MapStateChanger.MapState.SearchedProducts(
                    searchKey = "",
                    products = emptyList()
                )
            }
            is List -> when {
                // Uses the same itemCount rule as getDefaultInStoreMapStateData, so the starting
                // MapState and the starting drawer agree for a List configuration.
                currentConfiguration.selectedShoppingList.itemCount > 0 -> {
                    MapStateChanger.MapState.SelectedShoppingList(
                        shoppingList = currentConfiguration.selectedShoppingList
                    )
                }
                else -> {
                    MapStateChanger.MapState.EmptyShoppingList(
                        shoppingList = currentConfiguration.selectedShoppingList
                    )
                }
            }
        }

    /**
     * Falls back to an empty string when the selector returns null, so QuickOptions always
     * receives a non-null store name.
     */
    private fun getVanityName() = lafSelectors.customerDisplayString() ?: ""

    /**
     * Maps a requested MapState to the state data the map shows next. Only ProductSelected and
     * ClusterSelected read the current data, keeping that mode's results and swapping in a new
     * drawer. A null result means the request produces no new state data. shouldShowSearchCTA goes
     * straight into the showCardCTA of every search state built here.
     */
    fun buildNextState(
        newState: MapStateChanger.MapState,
        currentMapStateData: InStoreMapStateData,
        shouldShowSearchCTA: Boolean
    ): InStoreMapStateData? = when (newState) {
        MapStateChanger.MapState.QuickOptions -> {
            InStoreMapStateData.MapStartState(
                DrawerState.QuickOptions(getVanityName())
            )
        }
        MapStateChanger.MapState.ShoppingLists -> {
            InStoreMapStateData.MapShoppingListState(drawerState = DrawerState.ShoppingLists)
        }
        is MapStateChanger.MapState.SelectedShoppingList -> {
            InStoreMapStateData.MapShoppingListState(
                selectedShoppingList = newState.shoppingList,
                sortInformation = Pair(true, shoppingListHelper.getShoppingListSortName()),
                drawerState = DrawerState.SelectedShoppingList
            )
        }
        is MapStateChanger.MapState.EmptyShoppingList -> {
            // An empty list gets an empty sort name next to the true flag, whereas
            // SelectedShoppingList asks the helper for the current sort name.
            InStoreMapStateData.MapShoppingListState(
                selectedShoppingList = newState.shoppingList,
                sortInformation = Pair(true, ""),
                drawerState = DrawerState.EmptyShoppingList
            )
        }
        is MapStateChanger.MapState.OnNewShoppingListCreated -> {
            // Creating a new list produces no state data of its own.
            null
        }
        is MapStateChanger.MapState.SortShoppingList -> {
            // Sort mode keeps the list being sorted, so buildPreviousStep can return to it through
            // goToSelectedListOrDefaultToLists.
            InStoreMapStateData.MapShoppingListState(
                selectedShoppingList = newState.currentList,
                drawerState = DrawerState.SortShoppingList
            )
        }
        is MapStateChanger.MapState.SearchedProducts -> {
            InStoreMapStateData.buildMapSearchFromResponse(
                searchTerm = newState.searchKey,
                mappedItems = newState.products,
                productSearchId = newState.productSearchId,
                empathyClickEvent = newState.empathyClickEvent,
                showCardCTA = shouldShowSearchCTA
            )
        }
        is MapStateChanger.MapState.PerformSearch -> {
            // A null searchTerm becomes an empty string, so the search state always carries a
            // term.
            InStoreMapStateData.MapSearchState(
                searchTerm = newState.searchTerm ?: "",
                showCardCTA = shouldShowSearchCTA,
                drawerState = DrawerState.Search
            )
        }
        is MapStateChanger.MapState.EmpathySearch -> {
            // NO OP
            null
        }
        is MapStateChanger.MapState.NavigateToWeeklyAdPdp -> {
            // the map state is kept as is, no state change needed
            null
        }
        is MapStateChanger.MapState.PromotionSelected -> {
            // The promotion state reuses the Search drawer. Its title and products are what
            // buildPreviousStep reads to rebuild PromotionSelected later.
            InStoreMapStateData.MapPromoState(
                drawerState = DrawerState.Search,
                mappedItems = newState.promotionalProducts,
                promotionTitle = newState.promotionTitle
            )
        }
        is MapStateChanger.MapState.ProductSelected -> {
            // Opening a product keeps the current mode's term, ids, mappedItems and sortItems, and
            // only replaces the drawer with Detail. getDetailSource reads the drawer being
            // replaced, so a product opened from a cluster remembers that origin. From the start
            // state nothing is kept: the product is dropped and quick options are shown again.
            when (currentMapStateData) {
                is InStoreMapStateData.MapSearchState -> {
                    InStoreMapStateData.MapSearchState(
                        searchTerm = currentMapStateData.searchTerm,
                        productSearchId = currentMapStateData.productSearchId,
                        empathyClickEvent = currentMapStateData.empathyClickEvent,
                        mappedItems = currentMapStateData.mappedItems,
                        sortItems = currentMapStateData.sortItems,
                        showCardCTA = shouldShowSearchCTA,
                        drawerState = DrawerState.Detail(
                            product = newState.product,
                            source = getDetailSource(currentMapStateData, newState.fromMap)
                        )
                    )
                }
                is InStoreMapStateData.MapPromoState -> {
                    InStoreMapStateData.MapPromoState(
                        mappedItems = currentMapStateData.mappedItems,
                        sortItems = currentMapStateData.sortItems,
                        drawerState = DrawerState.Detail(
                            product = newState.product,
                            source = getDetailSource(currentMapStateData, newState.fromMap)
                        ),
                        promotionTitle = currentMapStateData.promotionTitle
                    )
                }
                is InStoreMapStateData.MapShoppingListState -> {
                    InStoreMapStateData.MapShoppingListState(
                        shoppingLists = currentMapStateData.shoppingLists,
                        selectedShoppingList = currentMapStateData.selectedShoppingList,
                        drawerState = DrawerState.Detail(
                            product = newState.product,
                            source = getDetailSource(currentMapStateData, newState.fromMap)
                        ),
                        mappedItems = currentMapStateData.mappedItems,
                        sortItems = currentMapStateData.sortItems
                    )
                }
                is InStoreMapStateData.MapStartState -> {
                    InStoreMapStateData.MapStartState(
                        drawerState = DrawerState.QuickOptions(getVanityName())
                    )
                }
            }
        }
        is MapStateChanger.MapState.ClusterSelected -> {
            // Selecting a cluster keeps mappedItems, the full result set, and stores the cluster's
            // products in sortItems. buildPreviousStep later hands that sortItems back as
            // clusterProducts when leaving a detail opened from the cluster. In the start state
            // the cluster is ignored and quick options are rebuilt.
            when (currentMapStateData) {
                is InStoreMapStateData.MapSearchState -> {
                    InStoreMapStateData.MapSearchState(
                        searchTerm = currentMapStateData.searchTerm,
                        productSearchId = currentMapStateData.productSearchId,
                        empathyClickEvent = currentMapStateData.empathyClickEvent,
                        mappedItems = currentMapStateData.mappedItems,
                        showCardCTA = shouldShowSearchCTA,
                        drawerState = DrawerState.Cluster,
                        sortItems = newState.clusterProducts
                    )
                }
                is InStoreMapStateData.MapPromoState -> {
                    InStoreMapStateData.MapPromoState(
                        promotionTitle = currentMapStateData.promotionTitle,
                        mappedItems = currentMapStateData.mappedItems,
                        drawerState = DrawerState.Cluster,
                        sortItems = newState.clusterProducts
                    )
                }
                is InStoreMapStateData.MapShoppingListState -> {
                    InStoreMapStateData.MapShoppingListState(
                        selectedShoppingList = currentMapStateData.selectedShoppingList,
                        sortInformation = Pair(true, shoppingListHelper.getShoppingListSortName()),
                        drawerState = DrawerState.Cluster,
                        mappedItems = currentMapStateData.mappedItems,
                        sortItems = newState.clusterProducts
                    )
                }
                is InStoreMapStateData.MapStartState -> {
                    InStoreMapStateData.MapStartState(
                        drawerState = DrawerState.QuickOptions(getVanityName())
                    )
                }
            }
        }
        is MapStateChanger.MapState.InitiateSearch -> {
            InStoreMapStateData.MapSearchState(
                showCardCTA = shouldShowSearchCTA,
                drawerState = DrawerState.Search
            )
        }
    }

    /**
     * Picks one of four sources from two facts: whether the drawer being left is Cluster, and
     * whether the tap came from the map. Cluster with fromMap true gives FromMapOnClusterList, and
     * Cluster with false gives FromClusterList. Any other drawer gives FromMap or FromList.
     */
    private fun getDetailSource(mapStateData: InStoreMapStateData, fromMap: Boolean = false) =
        when (mapStateData.drawerState) {
            DrawerState.Cluster -> if (!fromMap) {
                DetailSource.FromClusterList
            } else {
                DetailSource.FromMapOnClusterList
            }
            else -> if (!fromMap) {
                DetailSource.FromList
            } else {
                DetailSource.FromMap
            }
        }

    /**
     * Computes the MapState a back press should request from the current drawer and mode, where
     * null means the map has no earlier step. The flag only matters on the Search drawer, where it
     * sends the user to the helper's active list instead of quick options.
     */
    suspend fun buildPreviousStep(
        currentMapStateData: InStoreMapStateData,
        shouldGoToSelectedShoppingList: Boolean = false
    ): MapStateChanger.MapState? {
        // The drawer is bound to a val in the subject so the Detail branch can smart-cast it and
        // read its source.
        when (val drawerState = currentMapStateData.drawerState) {
            DrawerState.Search -> {
                return when {
                    shouldGoToSelectedShoppingList -> {
                        val activeList = shoppingListHelper.getActiveList()
                        MapStateChanger.MapState.SelectedShoppingList(
                            shoppingList = activeList
                        )
                    }
                    else -> {
                        MapStateChanger.MapState.QuickOptions
                    }
                }
            }
            DrawerState.ShoppingLists -> {
                return MapStateChanger.MapState.QuickOptions
            }
            // Both list drawers step back to the overview of all lists, and ShoppingLists in turn
            // steps back to quick options.
            DrawerState.EmptyShoppingList, DrawerState.SelectedShoppingList -> {
                return MapStateChanger.MapState.ShoppingLists
            }
            DrawerState.SortShoppingList -> {
                return goToSelectedListOrDefaultToLists(currentMapStateData)
            }
            // Leaving a cluster restores the mode it was opened in. Search results are rebuilt
            // from the stored term, items and ids, and promotions from the stored title and items.
            // In list mode the step goes to the lists overview.
            DrawerState.Cluster -> {
                return when (currentMapStateData) {
                    is InStoreMapStateData.MapSearchState -> {
                        MapStateChanger.MapState.SearchedProducts(
                            searchKey = currentMapStateData.searchTerm,
                            products = currentMapStateData.mappedItems,
                            productSearchId = currentMapStateData.productSearchId,
                            empathyClickEvent = currentMapStateData.empathyClickEvent
                        )
                    }
                    is InStoreMapStateData.MapShoppingListState -> {
                        MapStateChanger.MapState.ShoppingLists
                    }
                    is InStoreMapStateData.MapPromoState -> {
                        MapStateChanger.MapState.PromotionSelected(
                            promotionalProducts = currentMapStateData.mappedItems,
                            promotionTitle = currentMapStateData.promotionTitle
                        )
                    }
                    is InStoreMapStateData.MapStartState -> null
                }
            }
            is DrawerState.QuickOptions -> return null
            is DrawerState.Detail -> {
                // A detail returns to where it was opened. Sources on a cluster list restore the
                // cluster from sortItems, which ClusterSelected stored there, while map or list
                // sources go back to the full results. For example, a search Detail with source
                // FromMapOnClusterList yields ClusterSelected carrying the search id and click
                // event.
                return when (currentMapStateData) {
                    is InStoreMapStateData.MapSearchState -> {
                        when (drawerState.source) {
                            DetailSource.FromClusterList, DetailSource.FromMapOnClusterList -> {
                                MapStateChanger.MapState.ClusterSelected(
                                    clusterProducts = currentMapStateData.sortItems,
                                    productSearchId = currentMapStateData.productSearchId,
                                    empathyClickEvent = currentMapStateData.empathyClickEvent
                                )
                            }
                            DetailSource.FromMap, DetailSource.FromList -> {
                                MapStateChanger.MapState.SearchedProducts(
                                    searchKey = currentMapStateData.searchTerm,
                                    products = currentMapStateData.mappedItems,
                                    productSearchId = currentMapStateData.productSearchId,
                                    empathyClickEvent = currentMapStateData.empathyClickEvent
                                )
                            }
                        }
                    }
                    is InStoreMapStateData.MapPromoState -> {
                        when (drawerState.source) {
                            // Promotion clusters are rebuilt from sortItems alone, without search
                            // ids or click events.
                            DetailSource.FromClusterList, DetailSource.FromMapOnClusterList -> {
                                MapStateChanger.MapState.ClusterSelected(
                                    clusterProducts = currentMapStateData.sortItems
                                )
                            }
                            DetailSource.FromMap, DetailSource.FromList -> {
                                MapStateChanger.MapState.PromotionSelected(
                                    promotionalProducts = currentMapStateData.mappedItems,
                                    promotionTitle = currentMapStateData.promotionTitle
                                )
                            }
                        }
                    }
                    is InStoreMapStateData.MapShoppingListState -> {
                        // In list mode the detail source is not consulted.
                        return goToSelectedListOrDefaultToLists(currentMapStateData)
                    }
                    is InStoreMapStateData.MapStartState -> {
                        return null
                    }
                }
            }
        }
    }

    /**
     * Returns the list held by a shopping-list state, and otherwise QuickOptions. Any other state
     * type, or a null selectedShoppingList, takes the fallback, so those screens return to the
     * start drawer rather than the lists overview.
     */
    private fun goToSelectedListOrDefaultToLists(
        state: InStoreMapStateData
    ): MapStateChanger.MapState {
        if (state is InStoreMapStateData.MapShoppingListState &&
            state.selectedShoppingList != null
        ) {
            return MapStateChanger.MapState.SelectedShoppingList(
                state.selectedShoppingList
            )
        }
        return MapStateChanger.MapState.QuickOptions
    }

    /**
     * Decides the search card CTA flag for a transition as a tri-state. It is false when heading
     * to or staying in the start state, true when moving into or within shopping-list mode
     * (including starting a search from it), and null otherwise. For example, ProductSelected
     * gives true from MapShoppingListState, false from MapStartState and null from MapSearchState.
     */
    fun shouldShowSearchCTA(
        newState: MapStateChanger.MapState,
        currentMapStateData: InStoreMapStateData
    ): Boolean? {
        if (
            newState is MapStateChanger.MapState.QuickOptions ||
            (newState is MapStateChanger.MapState.ProductSelected &&
                currentMapStateData is InStoreMapStateData.MapStartState) ||
            (newState is MapStateChanger.MapState.ClusterSelected &&
                currentMapStateData is InStoreMapStateData.MapStartState)
        ) {
            // change value of shouldShowCTA to false
            return false
        } else if ((newState is MapStateChanger.MapState.SelectedShoppingList ||
                newState is MapStateChanger.MapState.EmptyShoppingList ||
                (newState is MapStateChanger.MapState.ProductSelected &&
                    currentMapStateData is InStoreMapStateData.MapShoppingListState) ||
                (newState is MapStateChanger.MapState.ClusterSelected &&
                    currentMapStateData is InStoreMapStateData.MapShoppingListState) ||
                (newState is MapStateChanger.MapState.InitiateSearch &&
                    currentMapStateData is InStoreMapStateData.MapShoppingListState))
        ) {
            // change value of shouldShowCTA to true
            return true
        } else {
            // no change
            return null
        }
    }
}
