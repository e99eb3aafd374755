package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.shoppinglist.util.ShoppingListUtil
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.util.Lce
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Store-mode state selects the in-store eSpot target, and the feature toggle chooses between the
 * two shopping list repositories.
 */
class ShoppingListViewModel @Inject constructor(
    /** Handles shopping list operations. */
    private val shoppingListRepository: ShoppingListRepository,
    /** Handles shopping list analytics. */
    private val shoppingListAnalytics: ShoppingListAnalytics,
    /** Provides a state of store mode. */
    private val storeModeStatus: StoreModeStatus,
    /** Handles getting all shopping lists. */
    private val shoppingListRepo: ShoppingListRepo,
    /** Provides values from LAF config. */
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    /** Names of all shopping lists. */
    private val mutableShoppingListNames = MutableLiveData<List<ShoppingListNameData>>()

    /** Click action that is a navigation. */
    private val mutableMenuAction = MutableLiveData<Event<ShoppingListAction>>()

    /** holds the name and similar items of the replaced item. */
    private var nameAndSimilarItemsLcePair: Pair<String, Lce<List<CartProduct>>?> = Pair("", null)

    /** Items of the active shopping list. */
    private var shoppingListItems: List<ShoppingListItem> = emptyList()

    /** Selected list segment tab. */
    private val _listSegmentedTab = MutableLiveData<String>()

    // region public api
    fun replaceItemInList(
        enrichedProduct: EnrichedProduct,
        positionInCarousel: Int,
        itemToBeReplaced: ShoppingListItem,
        itemAction: ItemAction
    ) = viewModelScope.launch {
        // The toggle picks which repository backs every read and write in this method; both
        // branches must stay in step.
        val activeList = if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.activeList
        } else {
            shoppingListRepo.getActiveShoppingList()
        }
        // Matches by UPC against the cached items, so a product already on the list is adjusted in
        // place instead of being added twice.
        val existingItem = shoppingListItems.firstOrNull {
            it.itemReferenceId == enrichedProduct.upc
        }
        if (existingItem != null) {
            // Decrementing the last unit removes the row rather than storing a zero quantity.
            if (existingItem.quantity == 1 && itemAction == ItemAction.LIST_DECREMENT) {
                if (isRoomMigrationToggleEnabled()) {
                    shoppingListRepo.deleteShoppingListItem(existingItem, activeList)
                } else {
                    shoppingListRepository.deleteItem(existingItem, activeList)
                }
            } else {
                // Adds one for LIST_INCREMENT and subtracts one for LIST_DECREMENT; quantity 1
                // with a decrement never reaches here, so this path never drops the quantity from
                // 1 to 0.
                existingItem.quantity =
                    existingItem.quantity + if (itemAction == ItemAction.LIST_DECREMENT) -1 else 1
                if (isRoomMigrationToggleEnabled()) {
                    shoppingListRepo.updateShoppingListItem(existingItem)
                } else {
                    shoppingListRepository.updateItem(existingItem)
                }
            }
        } else if (itemAction == ItemAction.LIST_INCREMENT) {
            // New rows start at quantity 1 and belong to the active list through its rowId.
            val shoppingListItem =
                ShoppingListUtil.buildShoppingListItem(
                    enrichedProduct,
                    activeList.rowId, 1, 0
                )
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.addItemToShoppingList(activeList, shoppingListItem)
            } else {
                shoppingListRepository.addItemToList(activeList, shoppingListItem)
            }
            // The list count falls back to 0 when list names have not loaded yet, and the modality
            // falls back to the default when none is active.
            shoppingListAnalytics.sendAddSimilarItemToListScenarioAnalytics(
                shoppingListItem,
                itemToBeReplaced.name,
                positionInCarousel,
                mutableShoppingListNames.value?.size ?: 0, lafSelectors.activeModalityType()
                    ?: ModalityType.defaultModalityType
            )
        }
        // Runs on every path, including when the carousel product was already on the list or was
        // not added, so the replaced item always leaves the active list.
        if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.deleteShoppingListItem(itemToBeReplaced, activeList)
        } else {
            shoppingListRepository.deleteItem(itemToBeReplaced, activeList)
        }
        // Keeps the replaced item's name but clears its similar-items result, so stale suggestions
        // are not shown after the swap.
        nameAndSimilarItemsLcePair = Pair(itemToBeReplaced.name, null)
        // Reloads after all repository writes above have been issued, so the views reflect the
        // replacement.
        loadListViews()
    }
    // endregion

    private fun sendViewListAnalytics(navigatingFrom: NavigatingFrom) =
        viewModelScope.launch {
            val analyticCounts = getListAnalyticCounts(navigatingFrom)
            val isDefaultList = if (!isRoomMigrationToggleEnabled()) {
                shoppingListRepository.activeList.defaultList
            } else {
                shoppingListRepo.getActiveShoppingList().defaultList
            }
            // View-list analytics are skipped entirely when no modality is active.
            lafSelectors.activeModalityType()?.let {
                shoppingListAnalytics.sendViewListAnalytics(
                    shoppingListItems,
                    analyticCounts.first,
                    it,
                    isDefaultList,
                    navigatingFrom,
                    analyticCounts.second
                )
            }
        }

    /**
     * Returns the first value being number of lists from first element in the pair.
     * and list number within the total lists in a pair.
     * as the second element.
     */
    private suspend fun getListAnalyticCounts(
        navigatedFrom: NavigatingFrom
    ): Pair<Int, Int?> {
        val allListSize: List<ShoppingList> = if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.allShoppingLists
        } else {
            shoppingListRepo.getAllLists()
        }
        val selectedShoppingList = if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.activeList
        } else {
            shoppingListRepo.getActiveShoppingList()
        }
        // Only these three entry points report a list position; every other source gets null.
        val listNumberFromList =
            if (navigatedFrom is NavigatingFrom.FromInStoreMap ||
                navigatedFrom is NavigatingFrom.FromPdp ||
                navigatedFrom is NavigatingFrom.FromListLibrary
            ) {
                // Position is 1-based for analytics, e.g. index 2 of 5 lists is reported as list
                // 3; an active list missing from the list of lists gives null.
                allListSize.indexOf(selectedShoppingList).let { selectedListIndex ->
                    if (selectedListIndex != -1) {
                        selectedListIndex.plus(1)
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        // First is the total number of lists, second the 1-based position or null.
        return Pair(allListSize.size, listNumberFromList)
    }

    fun onCouponAnalyticsAction(
        itemView: ShoppingListView,
        position: Int,
        action: ProductCouponAnalyticAction
    ) {
        // Coupon analytics apply only to product rows backed by a ProductShoppingListItem; other
        // rows are ignored.
        if (itemView !is ShoppingListView.Product) return
        val shoppingListItem = itemView.shoppingListItem
        if (shoppingListItem is ProductShoppingListItem) {
            shoppingListAnalytics.sendCouponAnalyticsEvent(
                shoppingListItem,
                position,
                action
            )
        }
    }

    fun sendInitAppAnalytics(fromSortPage: Boolean = false) {
        shoppingListAnalytics.sendInitAppScenarioAnalytics(fromSortPage)
    }

    fun getESpotRequest(): ESpotRequest? {
        // Returns null when no store is selected, since the request needs a division and store.
        return lafSelectors.storeId()?.let { storeId ->
            ESpotRequest(
                storeId.division,
                storeId.store,
                mutableListOf(""),
                ESpotSource.StartMyCart,
                if (storeModeStatus.isStoreModeActive()) ESpotTarget.InStoreList
                else ESpotTarget.List
            )
        }
    }

    fun onEspotDataLoaded() {
        // Rebuilds views without a forced reload once eSpot content arrives.
        createShoppingListViews(false)
    }

    fun navigateSearch() {
        setAction(ShoppingListAction.NavigateToSearchActivity)
    }

    fun refreshList() {
        setDisplayAction(ShoppingListAction.RefreshList)
    }

    fun shouldRefreshList(): Boolean {
        // Peeks so the pending navigation event is not consumed by this check.
        val menuAction = mutableMenuAction.value?.peek()
        // A return from search refreshes only when the Store Map View tab is not selected; product
        // details and weekly ad returns always refresh.
        return menuAction is ShoppingListAction.NavigateToSearchActivity && _listSegmentedTab.value != "Store Map View" ||
                menuAction is ShoppingListAction.NavigateToProductDetails ||
                menuAction is ShoppingListAction.NavigateToWeeklyAdDetails
    }

    companion object
}
