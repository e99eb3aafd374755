/*
 * Plots a shopping list's items on the map and rebuilds the plots each time the helper emits a
 * successful result.
 */
package com.taltelin.mobile.instore.map.models

import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreMapShoppingListHelper
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun InStoreMapViewModel.observeListItems(shoppingList: ShoppingList) {
    viewModelScope.launch {
        // collectLatest drops unfinished work for an older emission once a newer one arrives, and
        // non-success results leave the existing plots in place.
        shoppingListHelper.shoppingListItemPlots(shoppingList).collectLatest { result ->
            if (result is InStoreMapShoppingListHelper.ShoppingListItemResults.Success) {
                val productList = result.items
                buildMapPlots(productList, clusterSize = InStoreMapViewModel.LIST_ITEM_CLUSTER_SIZE)
            }
        }
    }
}
