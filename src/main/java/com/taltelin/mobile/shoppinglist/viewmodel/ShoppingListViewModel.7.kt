package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor
import com.taltelin.mobile.shoppinglist.data.remote.InFlightChanges
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.print.DefaultPrintItem
import com.taltelin.mobile.shoppinglist.share.ShoppingListShare
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShoppingListViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListItemsCacheInteractor: ShoppingListItemsCacheInteractor,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles,
    private val shoppingListAnalytics: ShoppingListAnalytics,
    private val storeModeStatus: StoreModeStatus,
    private val shoppingListRepo: ShoppingListRepo,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    private val actionLiveData = SingleLiveEvent<Int>()

    private val mutableShoppingListItems = MutableLiveData<List<ShoppingListItem>>()

    private lateinit var navigatingFrom: NavigatingFrom

    private val isLastShoppingList = MutableLiveData<Boolean>()

    private val _navConfig = MutableLiveData<NavConfig>()
    val navConfig: LiveData<NavConfig> = _navConfig

    /**
     * This method fetches all the shopping lists from the repository and posts whether only one list is left
     * @return Job object
     */
    private fun updateLastListValue() = viewModelScope.launch {
        // isLast is true only when exactly one list exists; zero or several lists post false.
        val shoppingListSize = shoppingListRepo.getAllLists().size
        val isLast = shoppingListSize == 1
        isLastShoppingList.postValue(isLast)
    }

    /**
     * Method that returns a list of items to be printed
     * @return List of DefaultPrintItem
     */
    fun getPrintListData(): List<DefaultPrintItem>? =
        mutableShoppingListItems.value?.map {
            // Each print row copies only name, aisle, quantity and checked state; the result is
            // null when no items have been loaded yet.
            DefaultPrintItem(
                name = it.name,
                aisleDescription = it.aisleDescription,
                quantity = it.quantity,
                isChecked = it.isChecked
            )
        }

    fun removeCheckedItemsConfirmed() =
        viewModelScope.launch {
            // The repository is chosen by the Room migration toggle, and the delete below checks
            // it again, so both calls should use the same source.
            val shoppingList =
                if (!isRoomMigrationToggleEnabled()) shoppingListRepository.activeList
                else shoppingListRepo.getActiveShoppingList()
            if (isRoomMigrationToggleEnabled()) {
                // The list's current itemCount is passed along with the list itself.
                shoppingListRepo.deleteAllCheckedItems(shoppingList, shoppingList.itemCount)
            } else {
                shoppingListRepository.deleteAllCheckedItems(shoppingList, shoppingList.itemCount)
            }
            // Reloads after the delete finishes, so the views never show items that were just
            // removed.
            loadListViews()
        }

    suspend fun shareList(): ShoppingListShare {
        // Read once here and passed to the share; the cache fetch reads the sort order again on
        // its own.
        val sortOrder = getSortOrder()
        val storeId = lafSelectors.storeId()
        // With no store id the cache is skipped and the share is built from an empty item list.
        val items = storeId?.let { shoppingListItemsCacheInteractor.fetchActiveListItems(getActiveList(), getSortOrder(), it) }

        return ShoppingListShare.fromListItems(
                sort = sortOrder,
                items = items ?: emptyList(),
                areAisleLocationsEnabled = toggles[Toggle.AisleLocations].isEnabled,
                listName = getActiveListName()
        )
    }

    /**
     * Returns the list from whichever repository the Room migration toggle picks.
     */
    private suspend fun getActiveList(): ShoppingList {
        return if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList()
        } else {
            shoppingListRepository.activeList
        }
    }

    /**
     * This method, is called when the user clicks on the done button to create a new list or rename the existing one.
     * @param listName the new name of the list
     * @return Job object
     */
    fun doneClick(listName: String) =
        // 101 is the action for creating a new list
        if (actionLiveData.value == 101)
            /**
             * The pending action value 101 decides whether the name makes a new list; any other
             * value renames the current one.
             */
            createNewList(listName)
        else
            renameList(listName)

    /**
     * This method sets the new selected sort in the preferences, reloads
     * the list views and navigates to the landing page.
     * @param sortOption the new sort by the user
     */
    fun sortItems(sortOption: ShoppingListSort) {
        // The sort is saved before the reload so loadListViews reads the new choice.
        ShoppingListSort.setSelectedSort(taltelinPreferencesManager, sortOption)
        // navigatingFrom is lateinit, so it must be set before this call or it throws.
        shoppingListAnalytics.sendSortSelectedAnalytics(sortOption, navigatingFrom)
        loadListViews()
        navigateToLandingPage()
    }

    /**
     * Navigates to the map when the map view tab is selected, otherwise to the shopping list
     */
    private fun navigateToLandingPage() {
        if (isMapViewTabSelected()) {
            navigateToMap()
        } else {
            navigateToShoppingList()
        }
    }

    /**
     * Navigate to shopping list
     */
    fun navigateToShoppingList() {
        // Only showAddToCartLayout is kept from the current config (false if none is set); every
        // other field starts from its default.
        _navConfig.postValue(
                NavConfig(
                        showAddToCartLayout = navConfig.value?.showAddToCartLayout ?: false
                )
        )
        setAction(ShoppingListAction.NavigateToList)
    }

    /**
     * Handles products and weekly ad items when they are pressed
     * If we come from the in store map the item is handed to the store mode status
     *
     * @param shoppingListItem -  Product or Weekly Ad ShoppingListItem
     * @param adapterPosition - Selected shoppingListItem position in list
     */
    fun onItemPressed(shoppingListItem: ShoppingListItem?, adapterPosition: Int) {
        // Weekly ad items treated as freeform only show the expired snackbar with their end date
        // and never open details or store mode.
        if (shoppingListItem is WeeklyAdShoppingListItem) {
            // show a snackbar if the weekly ad item is expired
            when (navigatingFrom) {
                is NavigatingFrom.FromInStoreMap -> {
                    if (shoppingListItem.treatAsFreeform()) {
                        setDisplayAction(
                            ShoppingListAction.ShowExpiredItemSnackBar(
                                shoppingListItem.item.endDate
                            )
                        )
                    } else {
                        storeModeStatus.onWeeklyAdProductSelected(shoppingListItem.item, adapterPosition)
                    }
                }
                else -> {
                    if (shoppingListItem.treatAsFreeform()) {
                        setDisplayAction(
                            ShoppingListAction.ShowExpiredItemSnackBar(
                                shoppingListItem.item.endDate
                            )
                        )
                    } else {
                        setAction(
                            ShoppingListAction.NavigateToWeeklyAdDetails(
                                shoppingListItem.item,
                                adapterPosition
                            )
                        )
                    }
                }
            }
        } else if (shoppingListItem is ProductShoppingListItem) {
            // On the in-store map the product goes to store mode; anywhere else details open only
            // when the product has a UPC, and taps without one do nothing.
            when (navigatingFrom) {
                is NavigatingFrom.FromInStoreMap -> storeModeStatus.onProductSelected(shoppingListItem, adapterPosition)
                else -> {
                    if (shoppingListItem.upc != null) {
                        setAction(
                            ShoppingListAction.NavigateToProductDetails(
                                shoppingListItem,
                                adapterPosition
                            )
                        )
                    }
                }
            }
        }
    }

    fun deleteItemFromList(shoppingListItem: ShoppingListItem?): Job =
        viewModelScope.launch {
            // A null item is ignored and the job ends at once.
            shoppingListItem ?: return@launch
            // Queued before the delete call, while the item is still held here, so an in-progress
            // sync records the removal.
            addToInFlightQueue(ShoppingListItemSyncAction.DELETE, listOf(shoppingListItem))
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.deleteItem(shoppingListItem)
            } else {
                shoppingListRepository.deleteItem(shoppingListItem)
            }
            loadListViews()
        }

    fun toggleCheckedState(shoppingListItem: ShoppingListItem?): Job =
        viewModelScope.launch {
            // A null item is ignored and the job ends at once.
            shoppingListItem ?: return@launch
            // The item object itself is flipped before it is saved, so the repository stores the
            // changed state.
            shoppingListItem.toggleCheckedStatus()
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.updateItem(shoppingListItem)
            } else {
                shoppingListRepository.updateItem(shoppingListItem)
            }
            // Runs after the store update so any queued copy has the new checked state, and since
            // it only queues while a sync is in progress, those changes are not lost when the sync
            // result lands.
            addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, listOf(shoppingListItem))
            loadListViews()
        }

    /**
     * Adds the items to the In-Progress Item Actions of [InFlightChanges]
     * while the active list is being synced
     *
     * @param syncAction - what type of sync action is occurring
     * @param items - the items to queue
     * @param toggleCheckedStatus - whether the checked status of each item is toggled before it is queued
     */
    private fun addToInFlightQueue(syncAction: ShoppingListItemSyncAction, items: List<ShoppingListItem>, toggleCheckedStatus: Boolean = false) =
            viewModelScope.launch {
                // Nothing is queued unless the active list is currently syncing; when no sync is
                // running this job ends without touching the items.
                val shoppingList =
                    if (!isRoomMigrationToggleEnabled()) shoppingListRepository.getActiveList()
                    else shoppingListRepo.getActiveShoppingList()
                if (!shoppingList.syncInProgress) {
                    return@launch
                }
                // With toggleCheckedStatus true each item is flipped before it is pushed, so the
                // queued copy carries the new checked state.
                items.forEach { shoppingListItem ->
                    if (toggleCheckedStatus) {
                        shoppingListItem.toggleCheckedStatus()
                    }
                    InFlightChanges.pushOntoInprogressQueue(shoppingListItem, syncAction.value)
                }
            }

    companion object
}
