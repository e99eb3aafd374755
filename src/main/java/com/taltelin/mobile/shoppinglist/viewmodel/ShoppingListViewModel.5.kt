package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Drives the shopping list screen. Every data operation is routed either to ShoppingListRepository
 * or to ShoppingListRepo, depending on isRoomMigrationToggleEnabled().
 */
class ShoppingListViewModel(
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListItemsCacheInteractor: ShoppingListItemsCacheInteractor,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles,
    private val shoppingListAnalytics: ShoppingListAnalytics,
    private val shoppingListRepo: ShoppingListRepo,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    private val actionLiveData: SingleLiveEvent<Int> = SingleLiveEvent()
    private val mutableIsCompletedShownLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val mutableShoppingListItems: MutableLiveData<List<ShoppingListItem>> = MutableLiveData(emptyList())
    private val _navConfig: MutableLiveData<NavConfig> = MutableLiveData()
    private var shoppingListItems: List<ShoppingListItem> = emptyList()
    private var navigatingFrom: NavigatingFrom = NavigatingFrom.SEARCH
    private var isFirstTimeListView: Boolean = false

    fun onCompleteList(): Job = viewModelScope.launch {
        // Captured before the list is checked, because afterwards these items would no longer read
        // as unchecked. The sync queue needs exactly the items this action changed.
        val uncheckedItems = getUncheckedItemsInList()
        if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.checkAllItems(shoppingListRepository.getActiveList())
        } else {
            shoppingListRepo.checkAllShoppingListItems(shoppingListRepo.getActiveShoppingList())
            // Only the shoppingListRepo branch reloads the views here. The other branch leaves the
            // displayed list as it was.
            loadListViews()
        }
        shoppingListAnalytics.sendCompleteListAnalytics()
        addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, uncheckedItems, true)
    }

    private fun unCheckAllItems(): Job = viewModelScope.launch {
        // Captured before unchecking for the same reason: only the items that actually change are
        // queued for sync.
        val checkedItems = getCheckedItemsInList()
        if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.uncheckAllItems(shoppingListRepository.getActiveList())
        } else {
            shoppingListRepo.uncheckAllShoppingListItems(shoppingListRepo.getActiveShoppingList())
            loadListViews()
        }
        addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, checkedItems, true)
    }

    fun getCheckedItemCount(): Int = getCheckedItemsInList().count()

    fun onShoppingListHeaderActionClick(headerView: ShoppingListView.Header) {
        when {
            headerView.isCompletedHeader() -> onUnCheckAllItems()
            headerView.isFirstHeader() -> onCompleteList()
        }
    }

    fun onUnCheckAllItems() {
        unCheckAllItems()
        shoppingListAnalytics.onUncheckAllItems()
    }

    fun onRenameList() {
        setAction(ShoppingListAction.RenameShoppingList)
    }

    fun onItemCheckUnCheck(itemPosition: Int, checked: Boolean, shoppingListView: ShoppingListView) {
        // Read before the update runs. One unchecked item being checked means this action
        // completes the list.
        if (getUncheckedItemsInList().size == 1 && checked) {
            shoppingListAnalytics.sendLastItemCheckedAnalytics()
        }
        when (shoppingListView) {
            is ShoppingListView.Product -> updateItemCheckedStatus(
                shoppingListView.shoppingListItem,
                itemPosition,
                checked
            )
            is ShoppingListView.FreeForm -> updateItemCheckedStatus(
                shoppingListView.shoppingListItem,
                itemPosition,
                checked
            )
        }
    }

    /**
     * Each call launches its own coroutine, so rapid taps are not ordered with respect to each
     * other.
     */
    private fun updateItemCheckedStatus(shoppingListItem: ShoppingListItem, itemPosition: Int, checked: Boolean) = viewModelScope.launch {
        if (!isRoomMigrationToggleEnabled()) {
            val item = shoppingListItem.copy(status = if (checked) ItemStatus.CHECKED else ItemStatus.UNCHECKED)
            shoppingListRepository.updateItemCheckedStatus(itemPosition, item)
            addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, listOf(item), true)
        } else {
            shoppingListRepo.insertOrReplaceShoppingListItems(
                listOf(
                    shoppingListItem.data.copy(
                        isChecked = checked
                    )
                )
            )
            loadListViews()
            addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, listOf(shoppingListItem), true)
        }
    }

    fun onShoppingListHeaderClick() {
        // Flips whether completed items are shown. A null value stays null.
        mutableIsCompletedShownLiveData.postValue(mutableIsCompletedShownLiveData.value?.not())
        loadListViews()
    }

    fun onShareList() = viewModelScope.launch {
        val shoppingListShare = shareList()
        setAction(ShoppingListAction.ShareShoppingList(shoppingListShare))
    }

    fun onPrintList() {
        setAction(ShoppingListAction.PrintShoppingList)
        shoppingListAnalytics.sendPrintListScenarioAnalytics()
    }

    fun onSortAllItems(menuItemTitle: String) {
        // Navigation flags are reset before moving to the sort screen.
        _navConfig.postValue(
            NavConfig(
                false,
                false,
                false,
                false
            )
        )
        setAction(ShoppingListAction.NavigateToSort)
        shoppingListAnalytics.sendSortListScenarioAnalytics(menuItemTitle)
    }

    fun onRemoveCheckedItems() {
        setAction(ShoppingListAction.RemoveCheckedItems)
    }

    fun onDeleteList() {
        setAction(ShoppingListAction.DeleteActiveShoppingList)
    }

    fun loadListViews() = viewModelScope.launch {
        val shoppingList: ShoppingList = if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.getActiveList()
        } else {
            shoppingListRepo.getActiveShoppingList()
        }
        // Items can only be fetched for a selected store. With no store id the list is treated as
        // empty and the empty view is shown.
        shoppingListItems = lafSelectors.storeId()?.let {
            shoppingListItemsCacheInteractor.fetchActiveListItems(
                shoppingList,
                getSortOrder(),
                it
            )
        } ?: emptyList()

        // View-list analytics fire once, on the first load after the flag is set, not on every
        // reload.
        if (isFirstTimeListView) {
            sendViewListAnalytics(navigatingFrom)
            isFirstTimeListView = false
        }
        // Posted before the views are built so observers of the raw items update even when the
        // list is empty.
        mutableShoppingListItems.postValue(shoppingListItems)
        updateIsMovableItemPresent()
        if (shoppingListItems.isEmpty()) {
            getCartCountInEmptyView()
        } else {
            createShoppingListViews(shouldDismissLoader = true)
        }
    }

    fun getSortOrder(): ShoppingListSort {
        // The available sorts depend on the preferences, the toggles and whether the current store
        // has maps. The result can therefore change between calls.
        return ShoppingListSort.getSelectedSort(taltelinPreferencesManager, toggles, doesStoreHaveMaps())
    }

    /**
     * Both ascending and descending category sorts count as category sorting.
     */
    private fun getIsCategorySort() = getSortOrder() in listOf(ShoppingListSort.CATEGORY_ASC, ShoppingListSort.CATEGORY_DESC)

    private fun isStoreModeSort() = getSortOrder() in listOf(
        ShoppingListSort.INSTORE_STORE_LAYOUT_ASC,
        ShoppingListSort.INSTORE_STORE_LAYOUT_DESC
    )

    /**
     * The action goes through a SingleLiveEvent, so observers receive each action once rather than
     * again on resubscription.
     */
    fun setAction(action: Int) {
        this.actionLiveData.postValue(action)
        setActionText(action)
    }
}
