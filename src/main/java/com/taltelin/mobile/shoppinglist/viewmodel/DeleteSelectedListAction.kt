package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState

/**
 * Delete the selected shopping list.
 *
 * @param selectedList the list to delete
 */
internal suspend fun ListLibraryViewModel.deleteSelectedListAction(selectedList: ShoppingList) {
    // delete the list
    shoppingListInteractor.removeShoppingList(selectedList)

    // update details state, load list views
    updateDetailsState(DetailPageState.MoveToListLibrary)
    // No layout flag is passed here, so the default layout of loadListViews applies rather than
    // the details-based choice.
    loadListViews()
}
