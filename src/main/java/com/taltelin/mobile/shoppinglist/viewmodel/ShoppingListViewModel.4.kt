package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncInteractor
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShoppingListViewModel constructor(
    private val shoppingListSyncInteractor: ShoppingListSyncInteractor,
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListRepo: ShoppingListRepo,
    private val lafSelectors: LAFSelectors,
    private val storeModeStatus: StoreModeStatus,
) : ViewModel() {

    enum class ListMode {
        MAP_AND_LIST,
        LIST,
    }

    companion object {
        private const val MAX_SHOPPING_LIST_NAME_LENGTH = 15
    }

    private val mutableShoppingListNames: MutableLiveData<List<ShoppingListNameData>> = MutableLiveData()

    private val mutableShoppingListItems: MutableLiveData<List<ShoppingListItem>> = MutableLiveData()

    private val runningTotal: LiveData<RunningTotal> =
        Transformations.map(mutableShoppingListItems) { shoppingListItems ->
            computeRunningTotal(shoppingListItems = shoppingListItems)
        }

    private var shoppingListItems: List<ShoppingListItem> = listOf()

    internal lateinit var navigatingFrom: NavigatingFrom

    // region: sync the active list
    fun onTabSelected(activeListId: String?): Job = viewModelScope.launch {
        // The items are cleared before the null check, so selecting a tab with no list id still
        // empties the displayed items and resets the running total to zero.
        shoppingListItems = emptyList()
        mutableShoppingListItems.value = shoppingListItems

        if (activeListId == null) return@launch

        // The active list is set first and then read back from the same store, so the list that
        // gets synced is whatever that store reports as active, not the raw id.
        if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.setActiveShoppingList(activeListId)
        } else {
            shoppingListRepository.setActiveList(activeListId)
        }
        val activeList = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList()
        } else {
            shoppingListRepository.getActiveList()
        }
        syncActiveList(activeList)
        sendViewListAnalytics(NavigatingFrom.FromTabChange)
    }

    private suspend fun syncAndUpdateLists() {
        val activeList = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList()
        } else {
            shoppingListRepository.getActiveList()
        }
        // The active list is captured before syncing all lists, so syncActiveList gets the object
        // read before the full sync rather than one re-read afterwards.
        shoppingListSyncInteractor.syncAllShoppingLists()
        syncActiveList(activeList)
        loadShoppingListNames()
    }

    fun syncActiveList(): Job = viewModelScope.launch {
        val activeList = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList()
        } else {
            shoppingListRepository.getActiveList()
        }
        syncActiveList(activeList)
    }

    /**
     * Observation of the repository is stopped before the sync and restarted after it, so item
     * updates produced by the sync itself don't reach itemCallback while the list views are being
     * rebuilt.
     */
    private suspend fun syncActiveList(shoppingListToSync: ShoppingList) {
        shoppingListRepository.stopObserving()
        shoppingListSyncInteractor.syncShoppingList(shoppingListToSync)

        loadListViews()

        // The list observed here is read again from shoppingListRepository even when the Room
        // toggle is on, so it can differ from shoppingListToSync.
        shoppingListRepository.beginObserving(
            lafSelectors.divNumber(),
            lafSelectors.storeNumber(),
            shoppingListRepository.getActiveList(),
            itemCallback,
        ) {
            // no-op callback
        }
    }

    fun getCustomerDisplayString() = lafSelectors.customerDisplayString()

    fun isStoreMode(): Boolean = storeModeStatus.isStoreModeActive()

    fun isInMapMode(): Boolean = isStoreMode() || isMapViewTabSelected()

    /**
     * Maps count as available when arriving from the in-store map, when the list mode is
     * MAP_AND_LIST, or in store mode.
     */
    private fun doesStoreHaveMaps(): Boolean =
        navigatingFrom is NavigatingFrom.FromInStoreMap || listMode.value == ListMode.MAP_AND_LIST || isStoreMode()

    private fun loadShoppingListNames(): Job = viewModelScope.launch {
        val allList = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getAllLists()
        } else {
            shoppingListRepository.getAllShoppingLists()
        }

        // Lists are shown most recently updated first; names longer than 15 characters are cut for
        // display only, while the id stays intact.
        val listNamesList = allList.sortedWith(compareByDescending { it.lastUpdatedDate })
        mutableShoppingListNames.postValue(
            listNamesList.map { shoppingList ->
                ShoppingListNameData(
                    name = listNameToBeDisplayed(shoppingList.name),
                    id = shoppingList.shoppingListId,
                )
            },
        )
    }

    suspend fun getActiveListName(): String {
        return if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList().name
        } else {
            shoppingListRepository.getActiveList().name
        }
    }

    private fun listNameToBeDisplayed(shoppingListName: String): String {
        return if (shoppingListName.length > MAX_SHOPPING_LIST_NAME_LENGTH) {
            // For example, a 20-character name becomes its first 15 characters followed by "...",
            // 18 characters in all.
            shoppingListName.substring(0, MAX_SHOPPING_LIST_NAME_LENGTH) + "..."
        } else {
            shoppingListName
        }
    }

    fun getRunningTotal(): LiveData<RunningTotal> {
        return runningTotal
    }

    /**
     * Count adds up the quantity of every item, while total adds only PRODUCT items at quantity
     * times promo price when one exists for the modality, otherwise regular price. Two items of
     * quantity 2 at 1.50 give count 4, total 6.0. An empty list gives count 0, total 0.0.
     */
    fun computeRunningTotal(shoppingListItems: List<ShoppingListItem>): RunningTotal {
        // If no modality is active, the default modality type is used for the prices.
        val modality = lafSelectors.activeModalityType() ?: ModalityType.defaultModalityType
        var sum = 0.0
        var quantitySum = 0
        shoppingListItems.forEach { item ->
            quantitySum += item.quantity
            if (item.itemType == ShoppingListItemType.PRODUCT) {
                val productItem = item as ProductShoppingListItem
                if (productItem.isPromoPriceAvailable(modality)) {
                    sum += item.quantity * productItem.getPromoPriceValue(modality).toDouble()
                } else {
                    sum += item.quantity * productItem.getRegularPriceValue(modality).toDouble()
                }
            }
        }
        return RunningTotal(count = quantitySum, total = sum)
    }

}
