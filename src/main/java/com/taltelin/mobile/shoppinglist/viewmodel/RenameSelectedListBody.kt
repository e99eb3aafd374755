package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceResult
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState

/**
 * The success result is not read; the header reloads from whatever getActiveList returns now.
 */
internal suspend inline fun ListLibraryViewModel.renameSelectedListBody(
    field: ShoppingListWebServiceResult.Success
) {
    // Update the selected list with the new value
    val list = shoppingListInteractor.getActiveList()

    // update detail header
    val savedListState = stateController.listLayoutState ?: getListLayoutState()
    // Falls back to a fresh layout state when none was saved before opening details.
    updateDetailsState(DetailPageState.ReloadDetails(list, savedListState))

    // reload list libraries
    loadListViews()
}
