package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.PageState
import com.taltelin.mobile.shoppinglist.ui.model.ToolbarButtonState

/**
 * Refreshes the details and page state after a list was duplicated, then syncs the lists.
 */
internal suspend fun ListLibraryViewModel.duplicateSelectedListAction() {
    // fetch the active list
    val shoppingList = shoppingListInteractor.getActiveList()

    // reload the details with the active list
    updateDetailsState(DetailPageState.ReloadDetails(shoppingList, listLayoutState))

    // if the list detail page is shown, update the state controller with the active list
    if (stateController.currentPageState.value is PageState.ListDetail) {
        // The active list is fetched again here rather than reusing the value fetched above.
        stateController.updatePageState(
            PageState.ListDetail(
                ToolbarButtonState.Settings,
                shoppingListInteractor.getActiveList()
            )
        )
    }

    // sync, send analytics
    syncLists(delay = true)
    // Analytics fire only after the delayed sync call returns.
    shoppingListAnalytics.fireDuplicateListCreatedAnalytics()
}
