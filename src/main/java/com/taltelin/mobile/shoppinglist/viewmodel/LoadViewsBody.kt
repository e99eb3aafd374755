/*
 * Emits the list library screen state into the given collector: an optional Loading state first,
 * then a LibraryState built from every shopping list, the cart item count and the active list's
 * running total. After that, the sync status returns to idle and view-list analytics may be sent.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryViewState
import com.taltelin.mobile.shoppinglist.ui.model.ListSync
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun ListLibraryViewModel.loadViewsBody(
    shouldShowLoader: Boolean,
    shouldSendViewListAnalytics: Boolean,
    flowCollector: FlowCollector<ListLibraryViewState>
) {
    if (shouldShowLoader) {
        flowCollector.emit(ListLibraryViewState.Loading)
    }

    // create running total for active list
    val runningTotal = shoppingListInteractor.computeRunningTotal(
        fetchActiveListItems(),
        activeModalityType
    )

    // create views of all lists + running total
    val shoppingLists = shoppingListInteractor.getAllShoppingLists()
    val cartItemsCount = cartAction.getCartItemsCount()
    val listLibraryViews = shoppingLists.getListLibraryViews(cartItemsCount, runningTotal)
    val libraryState = ListLibraryViewState.LibraryState(listLibraryViews)
    flowCollector.emit(libraryState)
    // Set after the library state is emitted, so the idle status follows delivery of the new
    // views.
    _syncActionStatus.value = ListSync.IDLE
    if (shouldSendViewListAnalytics) {
        val navigatingFromValue = navigatingFrom.value
        sendViewListAnalytics(navigatingFromValue, shoppingListInteractor.getActiveList())
    }
}
