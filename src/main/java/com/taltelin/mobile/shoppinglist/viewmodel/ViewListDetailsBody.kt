/*
 * Opens the detail page for a list chosen in the library. The list becomes active if it was not
 * already, and the current layout state is saved. The detail and page states then switch to the
 * list detail with a settings toolbar button, and the selection is published before analytics are
 * sent.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryView
import com.taltelin.mobile.shoppinglist.ui.model.PageState
import com.taltelin.mobile.shoppinglist.ui.model.ToolbarButtonState

// region sub-flows
internal suspend inline fun ListLibraryViewModel.viewListDetailsBody(view: ListLibraryView.List) {
    // An already-active list skips the interactor update.
    val selectedList: ShoppingList = when (view.isActiveList) {
        true -> view.shoppingList
        // Make the chosen list the active one
        else -> view.shoppingList.also { shoppingListInteractor.updateActiveList(it) }
    }

    // save layout state and show the list details
    stateController.listLayoutState = getListLayoutState()
    stateController.updateDetailsState(DetailPageState.Loaded)
    stateController.updatePageState(
        PageState.ListDetail(
            ToolbarButtonState.Settings,
            selectedList
        )
    )
    _selectedList.value = selectedList
    sendViewListAnalytics(NavigatingFrom.FromListLibrary, view.shoppingList)
}
// endregion
