package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.NavigatingFrom

/**
 * Create a new list. If called from the More menu, fromCart should be false.
 * If called from the cart, then fromCart should be true.
 *
 * @param fromCart whether the cart items should be copied to the new list.
 */
internal suspend fun ListLibraryViewModel.handleCreateNewList(fromCart: Boolean) {

    // send analytics and copy items if needed
    shoppingListAnalytics.sendCreateListScenarioAnalytics(
        NavigatingFrom.FromMenu,
        fromCart = fromCart
    )

    // Cart items are copied only when a store is selected; with no store id the list is still
    // created, just without cart items.
    if (fromCart) {
        lafSelectors.storeId()?.let { storeId ->
            cartAction.copyCartItemsToList(
                activeModalityType,
                storeId
            )
        }
    }
    // load the list views with a flag to indicate if we need a horizontal or vertical layout
    // if navigating from the list details we need a vertical layout.
    loadListViews(
        isHorizontalLayout = navigatingFrom.value !is NavigatingFrom.FromListDetails
    )
}
