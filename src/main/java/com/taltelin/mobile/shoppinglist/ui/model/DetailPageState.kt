/*
 * Closed set of detail page states; only ReloadDetails carries data, pairing a ShoppingList with
 * its ListLayoutState, while every other state is a singleton object.
 */
package com.taltelin.mobile.shoppinglist.ui.model

import com.taltelin.mobile.shoppinglist.domain.ShoppingList

sealed class DetailPageState {
    data class ReloadDetails(
        val shoppingList: ShoppingList,
        val listLayoutState: ListLayoutState
    ) : DetailPageState()
    object MoveToListLibrary : DetailPageState()
    object None : DetailPageState()
    object Loaded : DetailPageState()
    object Loading : DetailPageState()
    object MoveToSortList : DetailPageState()
}
