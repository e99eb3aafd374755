package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

/**
 * Deletes the item, shows the delete snack bar and reloads the views.
 */
internal suspend fun ListDetailsViewModel.removeItem(shoppingListItem: ShoppingListItem?) {
    shoppingListItem?.let { shopItem ->
        shoppingListInteractor.deleteItem(shopItem)

        // show delete snack bar
        _listDetailViews.value = ListDetailsViewModel.ListDetailsState.DeleteSnackBar(shopItem)

        // collapse removed item
        val idList = listOf(shopItem.itemReferenceId)
        // The removed item's id is dropped from the expanded map, so it is not left marked as
        // expanded.
        clearExpandedMap(idList)

        // The snack bar state is set before the reload, and the views are rebuilt without a sync.
        loadViewsWithoutSync()
    }
}
