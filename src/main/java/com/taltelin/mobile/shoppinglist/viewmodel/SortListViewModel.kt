package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.interactor.ListStateController
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.PageState
import com.taltelin.mobile.shoppinglist.ui.model.ToolbarButtonState
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.LiveDataBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The list details' sort page: the sort options the toggles and the store allow, the chosen one
 * (kept in the preferences), and the way back to the list details.
 */
class SortListViewModel @Inject constructor(
    private val shoppingListInteractor: ShoppingListInteractor,
    private val stateController: ListStateController,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles,
    private val shoppingListAnalytics: ShoppingListAnalytics,
    private val storeModeStatus: StoreModeStatus,
    private val abacus: Abacus,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    /** Store mode is where the store's layout (its maps) can order the list. */
    private fun doesStoreHaveMaps() = storeModeStatus.isStoreModeActive()

    val sortOptions: LiveData<List<ShoppingListSort>>
        get() = LiveDataBuilder.create(
            ShoppingListSort.getEnabledOptions(toggles = toggles, doesStoreHaveMaps = doesStoreHaveMaps())
        )

    val sortOrder: ShoppingListSort
        get() = ShoppingListSort.getSelectedSort(taltelinPreferencesManager, toggles, doesStoreHaveMaps())

    fun sendInitAppAnalytics() = shoppingListAnalytics.sendInitAppScenarioAnalytics(fromSortPage = true)

    fun startPage() = stateController.updatePageState(
        PageState.SortList(
            ToolbarButtonState.SortList(shouldShowToolbarButton = false, shouldShowFabButton = false),
            R.string.list_sort_title
        )
    )

    /** Saves the sort; the details reload in it when they show again. */
    fun sortItems(sortOption: ShoppingListSort) {
        ShoppingListSort.setSelectedSort(taltelinPreferencesManager, sortOption)
        shoppingListAnalytics.sendSortSelectedAnalytics(sortOption, stateController.navigatingFrom.value)
    }

    /** Back on the sort page returns to the details of the active list. */
    fun onBackPressed() = viewModelScope.launch {
        val activeList = shoppingListInteractor.getActiveList()
        stateController.updatePageState(PageState.ListDetail(ToolbarButtonState.Settings, activeList))
        stateController.updateDetailsState(
            DetailPageState.ReloadDetails(activeList, stateController.listLayoutState ?: return@launch)
        )
    }
}
