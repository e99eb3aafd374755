package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.interactor.ListStateController
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.ListLayoutState
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The list's error sheet: names the active list in the error's text and, for the expired weekly
 * ad error, removes the active list's expired weekly ad items.
 */
class ErrorDialogViewModel @Inject constructor(
    private val shoppingListInteractor: ShoppingListInteractor,
    private val stateController: ListStateController,
    private val shoppingListItemsCacheInteractor: ShoppingListItemsCacheInteractor,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    /** The active list's name, read when the sheet fills its text; it suspends, not blocks, the caller. */
    suspend fun activeListName(): String = shoppingListInteractor.getActiveList().name

    /** Removes the active list's expired weekly ad items and reloads the list's details. */
    fun deleteExpiredWeeklyAd() = viewModelScope.launch {
        val activeList = shoppingListInteractor.getActiveList()
        val storeId = lafSelectors.storeId()
        val items = storeId?.let {
            shoppingListItemsCacheInteractor.fetchActiveListItems(
                activeList, ShoppingListSort.getSelectedSort(taltelinPreferencesManager, toggles), it
            )
        }.orEmpty()
        items.filter { it is WeeklyAdShoppingListItem && it.treatAsFreeform() }
            .forEach { shoppingListInteractor.deleteItem(it) }
        stateController.shouldShowWeeklyAdCleanUp = false
        stateController.updateDetailsState(
            DetailPageState.ReloadDetails(activeList, stateController.listLayoutState ?: ListLayoutState.Collapsable)
        )
    }
}
