/*
 * Loads the active list's items from the cache for the current store and turns them into a flat
 * list of ShoppingListView rows, posted to listDetailViews. Most actions launch on viewModelScope
 * and change the stored items through ShoppingListInteractor or change local state
 * (expandedStateMap, the completed toggle, the similar-items pair, the layout state). Some then
 * sync the list with the server, and each ends by calling loadViewsWithoutSync to rebuild every
 * row. Page moves and the details state go through the shared ListStateController, which also
 * keeps the layout state while the sort page is open. shoppingListItems holds the last loaded
 * snapshot, so bulk actions act on what was shown.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncInteractor
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.interactor.ListStateController
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.ListDisplayData
import com.taltelin.mobile.shoppinglist.ui.model.ListLayoutState
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryViewState
import com.taltelin.mobile.shoppinglist.ui.model.PageState
import com.taltelin.mobile.shoppinglist.ui.model.ToolbarButtonState
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.shoppinglist.util.ShoppingListUtil
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.Lce
import com.taltelin.mobile.util.app.ApplicationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The details of the list chosen in the list library: its items (unchecked first, the checked
 * ones under "Completed", which can be hidden), each item's quantity, check and removal with undo,
 * the similar products of a freeform item, the list's layout (condensed cells that expand one by
 * one, or expanded) and the sheet that moves the list's items to the cart.
 */
class ListDetailsViewModel @Inject constructor(
    internal val shoppingListInteractor: ShoppingListInteractor,
    internal val stateController: ListStateController,
    internal val shoppingListAnalytics: ShoppingListAnalytics,
    private val lafSelectors: LAFSelectors,
    private val cartAction: CartAction,
    private val searchAction: SearchAction,
    private val storeModeStatus: StoreModeStatus,
    private val shoppingListSyncInteractor: ShoppingListSyncInteractor,
    private val shoppingListItemsCacheInteractor: ShoppingListItemsCacheInteractor,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles
) : ViewModel() {

    /** What the details page shows. */
    sealed class ListDetailsState {
        /**
         * Posted by refreshList before its sync.
         */
        object Loading : ListDetailsState()
        data class Loaded(val listViews: List<ShoppingListView>?) : ListDetailsState()
        data class DeleteSnackBar(val item: ShoppingListItem) : ListDetailsState()
    }

    internal val _listDetailViews = MutableLiveData<ListDetailsState>()
    val listDetailViews: LiveData<ListDetailsState> = _listDetailViews

    /**
     * Starts as Loading; in this class only a failed similar-items search changes it, to Error.
     */
    private val _libraryViewState = MutableStateFlow<ListLibraryViewState>(ListLibraryViewState.Loading)
    val libraryViewState: StateFlow<ListLibraryViewState> = _libraryViewState

    val detailsState: StateFlow<DetailPageState> = stateController.currentDetailsState

    /**
     * Starts true, so completed items are shown until the user hides them.
     */
    private val mutableIsCompletedShownLiveData = MutableLiveData(true)
    val isCompletedShownLiveData: LiveData<Boolean> = mutableIsCompletedShownLiveData

    val moveToCartItems: LiveData<List<ShoppingListItem>> = stateController.moveToCartItems
    private val _shouldEnableMoveToCart = MutableLiveData(false)
    val shouldEnableMoveToCart: LiveData<Boolean> = _shouldEnableMoveToCart
    /**
     * Starts ticked; checkMoveToCartItem recomputes it after every tap.
     */
    internal val _shouldCheckSelectAll = MutableLiveData(true)
    val shouldCheckSelectAll: LiveData<Boolean> = _shouldCheckSelectAll

    val activeModalityType: ModalityType get() = getActiveModalityType(lafSelectors)

    /** Without a store there are no prices, aisles or cart to show. */
    val hideStoreBasedFeatures: Boolean get() = lafSelectors.storeId() == null

    /**
     * Null without a store. The target depends on whether store mode is active at the moment the
     * property is read.
     */
    val eSpotRequest: ESpotRequest?
        get() = lafSelectors.storeId()?.let { storeId ->
            ESpotRequest(
                storeId.division, storeId.store, mutableListOf(""), ESpotSource.StartMyCart,
                if (storeModeStatus.isStoreModeActive()) ESpotTarget.InStoreList else ESpotTarget.List
            )
        }

    /** Whether each condensed cell (by item reference id) is expanded. */
    internal val expandedStateMap = mutableMapOf<String, Boolean>()
    /**
     * The items from the last load, in sort order. Bulk actions such as uncheckAll and
     * removeAllItems work on this snapshot, not on a fresh read.
     */
    internal var shoppingListItems: List<ShoppingListItem> = emptyList()
    /**
     * Set by reloadList or, on the first load, from the active list; both sync and load use it.
     */
    private var shoppingList: ShoppingList? = null
    private var listLayoutState: ListLayoutState = ListLayoutState.Collapsable
    /**
     * Only one freeform item's search is tracked at a time: first is that item's name, and second
     * is its result, or null when no result is held.
     */
    private var nameAndSimilarItemsLcePair: Pair<String, Lce<List<CartProduct>>?> = Pair("", null)
    private var startPageJob: Job? = null

    /**
     * Read from preferences on every access, so a sort chosen elsewhere applies on the next load.
     */
    private val sortOrder: ShoppingListSort
        get() = ShoppingListSort.getSelectedSort(taltelinPreferencesManager, toggles)

    // region page
    fun startPage(): Job = viewModelScope.launch {
        val list = shoppingListInteractor.getActiveList()
        stateController.updatePageState(PageState.ListDetail(ToolbarButtonState.Settings, list))
        // The layout saved in the controller (see moveToSortList) wins over this instance's own,
        // so returning from the sort page keeps the layout.
        reloadList(list, stateController.listLayoutState ?: listLayoutState)
    }

    fun setStartPageJob(job: Job) {
        // Cancelling the previous job stops an older startPage from loading after a newer one.
        startPageJob?.cancel()
        startPageJob = job
    }

    fun reloadList(list: ShoppingList, layoutState: ListLayoutState) {
        shoppingList = list
        listLayoutState = layoutState
        // The list and the layout are set before the launch, so the load reads them.
        viewModelScope.launch { loadViewsWithoutSync() }
    }

    fun refreshList() = viewModelScope.launch {
        // Loading is posted first, and the rows are rebuilt only after the sync has finished.
        _listDetailViews.value = ListDetailsState.Loading
        syncCurrentList()
        loadViewsWithoutSync()
    }

    fun onEspotDataLoaded() = viewModelScope.launch { loadViewsWithoutSync() }

    fun moveToListLibrary() {
        stateController.updateNavigatingFrom(NavigatingFrom.FromListDetails)
        stateController.updatePageState(
            PageState.ListLibrary(ToolbarButtonState.CreateList(shouldShowToolbarButton = true, shouldShowFabButton = false))
        )
        stateController.updateDetailsState(DetailPageState.None)
    }

    fun moveToSortList(@StringRes pageTitle: Int) {
        // Saved in the controller because startPage reads it from there when the details page
        // opens again.
        stateController.listLayoutState = listLayoutState
        stateController.updatePageState(
            PageState.SortList(ToolbarButtonState.SortList(shouldShowToolbarButton = false, shouldShowFabButton = false), pageTitle)
        )
        stateController.updateDetailsState(DetailPageState.MoveToSortList)
    }

    /** Back on the details returns to the library. */
    fun onBackPressed() = stateController.updateDetailsState(DetailPageState.MoveToListLibrary)
    // endregion

    // region items
    fun checkItem(item: ShoppingListItem?, position: Int) = viewModelScope.launch { toggleCheckedItem(item, position) }

    fun deleteItem(item: ShoppingListItem?) = viewModelScope.launch { removeItem(item) }

    fun undoDelete(item: ShoppingListItem) = viewModelScope.launch { restoreDeletedItem(item) }

    fun onItemAction(itemAction: ItemAction, item: ShoppingListItem, position: Int) =
        viewModelScope.launch { applyItemAction(itemAction, item, position) }

    fun uncheckAll() = viewModelScope.launch {
        // Each item is changed in the snapshot and saved one by one; unlike removeCompletedItems,
        // no sync follows.
        shoppingListItems.filter { it.isChecked }.forEach {
            it.isChecked = false
            shoppingListInteractor.updateItemCheckedStatus(it)
        }
        shoppingListAnalytics.onUncheckAllItems()
        loadViewsWithoutSync()
    }

    fun removeCompletedItems() = viewModelScope.launch {
        // Checked items are collected before deleting, so their expansion entries can be dropped
        // afterwards.
        val checked = shoppingListItems.filter { it.isChecked }
        checked.forEach { shoppingListInteractor.deleteItem(it) }
        clearExpandedMap(checked.map { it.itemReferenceId })
        syncCurrentList()
        loadViewsWithoutSync()
    }

    fun removeAllItems() = viewModelScope.launch {
        shoppingListItems.forEach { shoppingListInteractor.deleteItem(it) }
        expandedStateMap.clear()
        syncCurrentList()
        loadViewsWithoutSync()
    }

    fun toggleCompletedItemsVisibility() = viewModelScope.launch {
        // A null value counts as shown, so the first toggle hides completed items.
        mutableIsCompletedShownLiveData.value = !(mutableIsCompletedShownLiveData.value ?: true)
        loadViewsWithoutSync()
    }

    fun expandCell(id: String) = viewModelScope.launch {
        // A missing entry counts as collapsed: the first tap on an id stores true, and the second
        // stores false.
        expandedStateMap[id] = !(expandedStateMap[id] ?: false)
        loadViewsWithoutSync()
    }

    /** Expands or collapses every condensed cell at once. */
    fun toggleCollapsedState(shouldCollapse: Boolean) = viewModelScope.launch {
        // shouldCollapse = true stores false for every current item. Ids of items no longer on the
        // list keep their entries.
        shoppingListItems.forEach { expandedStateMap[it.itemReferenceId] = !shouldCollapse }
        loadViewsWithoutSync()
    }

    /** Switches between condensed (collapsable) cells and expanded ones. */
    fun toggleSwitchState(layoutState: ListLayoutState) = viewModelScope.launch {
        listLayoutState = layoutState
        stateController.listLayoutState = layoutState
        loadViewsWithoutSync()
    }

    internal fun clearExpandedMap(ids: List<String>) = ids.forEach { expandedStateMap.remove(it) }
    // endregion

    // region similar items of a freeform item
    fun findItemFor(itemName: String, errorTitle: String, errorMessage: String) = viewModelScope.launch {
        // Without a store nothing is searched and no state changes.
        val storeId = lafSelectors.storeId() ?: return@launch
        nameAndSimilarItemsLcePair = Pair(itemName, Lce.loading())
        // Reloads so the cell shows loading for itemName while the search runs.
        loadViewsWithoutSync()
        when (val result = searchAction.fetchSimilarItemsForFreeFormItem(itemName, storeId.division, storeId.store)) {
            is Either.Left -> {
                // On failure the pair's result is cleared, and the error goes to libraryViewState
                // instead of to the cell.
                nameAndSimilarItemsLcePair = Pair(itemName, null)
                _libraryViewState.value = ListLibraryViewState.Error(errorTitle, errorMessage)
            }
            is Either.Right -> {
                val products = result.right()
                // An empty result becomes an error in the cell, with errorMessage used for both
                // texts; errorTitle is not used on this path.
                nameAndSimilarItemsLcePair = if (products.isEmpty()) {
                    Pair(itemName, Lce.error(ApplicationException(errorMessage, errorMessage)))
                } else {
                    Pair(itemName, Lce.data(products))
                }
                // Sent for empty and non-empty results alike.
                shoppingListAnalytics.sendFindItemsForAnalytics(products, itemName)
            }
        }
        loadViewsWithoutSync()
    }

    fun clearSimilarItemsData(itemName: String) = viewModelScope.launch {
        nameAndSimilarItemsLcePair = Pair(itemName, null)
        loadViewsWithoutSync()
    }

    /** Puts the chosen similar product on the list in place of the freeform item. */
    fun replaceItemInList(
        enrichedProduct: EnrichedProduct,
        positionInCarousel: Int,
        itemToBeReplaced: ShoppingListItem,
        itemAction: ItemAction
    ) = viewModelScope.launch {
        // A similar product already on the list is matched by its upc against itemReferenceId.
        val existingItem = shoppingListItems.firstOrNull { it.itemReferenceId == enrichedProduct.upc }
        if (existingItem != null) {
            // Example: quantity 1 with LIST_DECREMENT gives 0, so the item is deleted; quantity 2
            // with any other action gives 3.
            val quantity = existingItem.quantity + if (itemAction == ItemAction.LIST_DECREMENT) -1 else 1
            if (quantity == 0) shoppingListInteractor.deleteItem(existingItem)
            else shoppingListInteractor.updateItemQuantity(existingItem, quantity)
        } else if (itemAction == ItemAction.LIST_INCREMENT) {
            // Only an increment adds a new item; a decrement on a product not on the list adds
            // nothing.
            val activeList = shoppingListInteractor.getActiveList()
            val item = ShoppingListUtil.buildShoppingListItem(enrichedProduct, activeList.rowId, 1, 0)
            shoppingListInteractor.createShoppingListItem(item)
            shoppingListAnalytics.sendAddSimilarItemToListScenarioAnalytics(
                item, itemToBeReplaced.name, positionInCarousel,
                shoppingListInteractor.getNumberOfLists(), activeModalityType
            )
        }
        // The freeform item is removed in every branch, even when nothing was added.
        shoppingListInteractor.deleteItem(itemToBeReplaced)
        // Drops the search result held under the replaced item's name.
        nameAndSimilarItemsLcePair = Pair(itemToBeReplaced.name, null)
        syncCurrentList()
        loadViewsWithoutSync()
    }
    // endregion

    // region move to cart
    /** Enables the move when a chosen item can go to the cart; "select all" stays ticked while all are chosen. */
    fun checkMoveToCartItem(item: ShoppingListItem, items: List<ShoppingListItem>) = viewModelScope.launch {
        // Flips the passed item in place. items is expected to hold that same object, since the
        // count below reads isChecked from it.
        item.isChecked = !item.isChecked
        val checkedItems = items.filter { it.isChecked }
        _shouldEnableMoveToCart.value = cartAction.canItemsMoveToCart(checkedItems)
        // Ticked only when the checked count equals the size of moveToCartItems, for example 3 of
        // 3. With no moveToCartItems it is ticked only when nothing is checked.
        _shouldCheckSelectAll.value = checkedItems.size == (moveToCartItems.value?.size ?: 0)
    }

    fun shopListWithItems(items: List<ShoppingListItem>) = viewModelScope.launch {
        // Only the items that cartAction reports as addable are moved.
        cartAction.moveAddableItemsToCart(cartAction.getItemsAddableToCart(items))
        syncCurrentList()
        loadViewsWithoutSync()
    }
    // endregion

    /** Sends the list's changes to the server. */
    internal suspend fun syncCurrentList() {
        // Falls back to the active list when no list has been set yet.
        shoppingListSyncInteractor.syncShoppingList(shoppingList ?: shoppingListInteractor.getActiveList())
    }

    /** Rebuilds the details from the stored items, without a sync. */
    internal suspend fun loadViewsWithoutSync() {
        // The first load stores the active list, so later loads keep using it until reloadList
        // sets another.
        val list = shoppingList ?: shoppingListInteractor.getActiveList().also { shoppingList = it }
        // Without a store no items are fetched, so the page shows the empty state.
        shoppingListItems = lafSelectors.storeId()?.let {
            shoppingListItemsCacheInteractor.fetchActiveListItems(list, sortOrder, it)
        }.orEmpty()
        _listDetailViews.value = ListDetailsState.Loaded(buildViews(list))
    }

    private suspend fun buildViews(list: ShoppingList): List<ShoppingListView> {
        val condensed = listLayoutState is ListLayoutState.Collapsable
        // The header row comes first. isAnyViewCollapsed is true while any item lacks an explicit
        // expanded entry, and false for an empty list.
        val views = mutableListOf<ShoppingListView>(
            ShoppingListView.ListDetailsView(
                ListDisplayData(
                    listName = list.name,
                    isActive = list.activeList,
                    enableSortOptions = shoppingListItems.isNotEmpty(),
                    selectedSortOption = sortOrder.descriptionResource,
                    isCollapsedView = condensed,
                    isAnyViewCollapsed = shoppingListItems.any { expandedStateMap[it.itemReferenceId] != true },
                    disableViewCollapseToggle = shoppingListItems.isEmpty()
                )
            )
        )
        if (shoppingListItems.isEmpty()) {
            // An empty list ends here, with no EmptySpaceView.
            views += ShoppingListView.Empty(cartAction.getCartItemsCount(), lafSelectors.isCartEnabled())
            return views
        }
        val (checked, unchecked) = shoppingListItems.partition { it.isChecked }
        // Completed replaces ToaView when every item is checked. Example: two checked items give
        // the header, Completed, the Completed header, two rows, RemoveCompletedItemsView and
        // EmptySpaceView.
        if (unchecked.isEmpty()) views += ShoppingListView.Completed else views += ShoppingListView.ToaView
        views += unchecked.map { itemView(it, condensed) }
        if (checked.isNotEmpty()) {
            views += ShoppingListView.Header(header = COMPLETED_HEADER, isCompletedHeader = true)
            // A null value counts as shown; when hidden, only the Completed header remains.
            if (isCompletedShownLiveData.value != false) {
                views += checked.map { itemView(it, condensed) }
                views += ShoppingListView.RemoveCompletedItemsView
            }
        }
        views += ShoppingListView.EmptySpaceView
        return views
    }

    /**
     * Freeform items, and weekly ad items treated as freeform, get a FreeForm cell; all other
     * items get a Product cell.
     */
    private fun itemView(item: ShoppingListItem, condensed: Boolean): ShoppingListView =
        if (item is FreeformShoppingListItem || item is WeeklyAdShoppingListItem && item.treatAsFreeform()) {
            val pair = nameAndSimilarItemsLcePair
            // Every freeform cell gets the same pair, whose first names the item that the result
            // belongs to; a null result is passed as loading. Freeform cells do not read
            // expandedStateMap.
            ShoppingListView.FreeForm(item, item.isChecked, Pair(pair.first, pair.second ?: Lce.loading()), condensed)
        } else {
            // The category flag is set only for the two category sorts, and a missing expansion
            // entry means collapsed.
            ShoppingListView.Product(
                item,
                sortOrder in listOf(ShoppingListSort.CATEGORY_ASC, ShoppingListSort.CATEGORY_DESC),
                item.isChecked,
                condensed,
                expandedStateMap[item.itemReferenceId] ?: false
            )
        }

    companion object {
        /**
         * Text of the header above the checked items.
         */
        private const val COMPLETED_HEADER = "Completed"
    }
}
