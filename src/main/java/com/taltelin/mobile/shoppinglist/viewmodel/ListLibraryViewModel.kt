/*
 * Drives the list library screen through state flows the UI observes: the library view state, the
 * sync status and the list picked for settings, with the settings data posted as LiveData. The
 * library is rebuilt by loadListViews, which runs a flow into a collector bound to this view
 * model, while sync status changes go to a collector started in init for the view model's whole
 * life. Most settings actions read the list that openSettings stored, so openSettings has to come
 * first or they return without effect. Dialogs are requested by posting ListAction values to the
 * shared ListStateController, and the create, rename and duplicate answers come back on its
 * selectedAction flow to handleDialogAnswer.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceResult
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.interactor.ListStateController
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.print.DefaultPrintItem
import com.taltelin.mobile.shoppinglist.share.ShoppingListShare
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.ListAction
import com.taltelin.mobile.shoppinglist.ui.model.ListLayoutState
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryView
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryViewState
import com.taltelin.mobile.shoppinglist.ui.model.ListSync
import com.taltelin.mobile.shoppinglist.ui.model.RunningTotal
import com.taltelin.mobile.shoppinglist.ui.model.SettingsData
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The list library (flip-flop list mode): every list of the user with its item count and, for the
 * active list, its estimated total; the settings of one list (make active, rename, duplicate,
 * share, print, delete, remove all items) and the creation of new lists, optionally from the cart.
 * The dialogs' answers come back through [ListStateController]'s actions.
 */
class ListLibraryViewModel @Inject constructor(
    internal val shoppingListInteractor: ShoppingListInteractor,
    internal val stateController: ListStateController,
    internal val shoppingListAnalytics: ShoppingListAnalytics,
    internal val lafSelectors: LAFSelectors,
    internal val cartAction: CartAction,
    private val shoppingListSyncInteractor: ShoppingListSyncInteractor,
    private val shoppingListWebServiceInteractor: ShoppingListWebServiceInteractor,
    private val shoppingListItemsCacheInteractor: ShoppingListItemsCacheInteractor,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows a loader until the first views arrive; openSettings,
     * dialogDismissed, showLoadingState and a failed rename also write it.
     */
    internal val _libraryViewState = MutableStateFlow<ListLibraryViewState>(ListLibraryViewState.Loading)
    val libraryViewState: StateFlow<ListLibraryViewState> = _libraryViewState

    /**
     * syncLists moves this from SYNCING to SYNCED, and every value reaches the ListSyncCollector
     * started in init.
     */
    internal val _syncActionStatus = MutableStateFlow(ListSync.IDLE)
    val syncActionStatus: StateFlow<ListSync> = _syncActionStatus

    /**
     * Null until openSettings runs; while null, the settings actions that read it return early,
     * and rename falls back to the active list.
     */
    internal val _selectedList = MutableStateFlow<ShoppingList?>(null)
    val selectedList: StateFlow<ShoppingList?> = _selectedList

    /**
     * Filled only by loadSettingsData, so it stays empty until that runs with a list selected.
     */
    private val _settingsData = MutableLiveData<SettingsData>()
    val settingsData: LiveData<SettingsData> = _settingsData

    /**
     * Read through to the controller on every access, so it always matches the controller's
     * current value.
     */
    val navigatingFrom: StateFlow<NavigatingFrom> get() = stateController.navigatingFrom

    /**
     * Computed from the selectors on each read and never cached.
     */
    val activeModalityType: ModalityType get() = getActiveModalityType(lafSelectors)

    /** The layout the details page had when it was left, else a fresh one. */
    @get:JvmName("savedListLayoutState")
    internal val listLayoutState: ListLayoutState
        get() = stateController.listLayoutState ?: getListLayoutState()

    /**
     * Both collectors run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        viewModelScope.launch { _syncActionStatus.collect(ListSyncCollector(this@ListLibraryViewModel)) }
        viewModelScope.launch {
            // peek inspects the event without taking it, so only create, rename and duplicate
            // answers are taken with get; other actions are left alone here, and a null from get
            // skips the handler.
            stateController.selectedAction.collect { event ->
                when (event.peek()) {
                    is ListAction.CreateList, is ListAction.RenameList, is ListAction.DuplicateList ->
                        event.get()?.let { handleDialogAnswer(it) }
                    else -> Unit
                }
            }
        }
    }

    // region library
    fun loadListLibrary() = loadListViews(shouldShowLoader = true, shouldSendViewListAnalytics = true)

    /**
     * Rebuilds the library's views. The library lays its lists out horizontally unless it is shown
     * beside the list details ([isHorizontalLayout] false), which the layout state records.
     */
    internal fun loadListViews(
        isHorizontalLayout: Boolean = true,
        shouldShowLoader: Boolean = false,
        shouldSendViewListAnalytics: Boolean = false
    ) = viewModelScope.launch {
        // Expanded is recorded only for the side-by-side layout; a horizontal load leaves the
        // stored layout as it was, so listLayoutState keeps the last recorded value, or
        // Collapsable when none was recorded.
        if (!isHorizontalLayout) stateController.listLayoutState = ListLayoutState.Expanded
        // The flow is cold, so loadViewsBody runs once for each loadListViews call, and every
        // state it emits goes to a new ListLibraryViewStateCollector.
        flow { loadViewsBody(shouldShowLoader, shouldSendViewListAnalytics, this) }
            .collect(ListLibraryViewStateCollector(this@ListLibraryViewModel))
    }

    fun showLoadingState() {
        _libraryViewState.value = ListLibraryViewState.Loading
    }

    internal fun updateDetailsState(state: DetailPageState) = stateController.updateDetailsState(state)

    /**
     * The fallback listLayoutState uses when the controller has no saved layout.
     */
    internal fun getListLayoutState(): ListLayoutState = ListLayoutState.Collapsable

    /**
     * Looks up the active list first, then reads its items in the current store and sort.
     */
    internal suspend fun fetchActiveListItems(): List<ShoppingListItem> =
        fetchItems(shoppingListInteractor.getActiveList())

    private suspend fun fetchItems(list: ShoppingList): List<ShoppingListItem> {
        // With no store chosen, the result is an empty list. Callers then treat the list as empty:
        // settings turn off share, print and remove all, and remove all deletes nothing.
        val storeId = lafSelectors.storeId() ?: return emptyList()
        // The sort is read from preferences and toggles on every call, so a sort saved on the sort
        // page applies to the next fetch.
        val sort = ShoppingListSort.getSelectedSort(taltelinPreferencesManager, toggles)
        return shoppingListItemsCacheInteractor.fetchActiveListItems(list, sort, storeId)
    }

    /**
     * A view per list (the active one first, then the most recently synced), then the create-from-
     * cart button when the cart holds items, or the empty view when there is no list.
     */
    internal fun List<ShoppingList>.getListLibraryViews(
        cartItemsCount: Int,
        activeListTotal: RunningTotal
    ): List<ListLibraryView> {
        // An empty input gives only the Empty view, with no cart button even when cartItemsCount
        // is above zero.
        if (isEmpty()) return listOf(ListLibraryView.Empty)
        // In descending order true sorts above false, so the active list comes first and the rest
        // follow by newest lastSync; for example, lists A (inactive, older), B (active) and C
        // (inactive, newer) come out B, C, A. The active list takes its count and subtotal from
        // activeListTotal, so an active list with itemCount 0 and totalQty 3 shows 3 items and has
        // share turned on. Delete is turned on only when the input holds more than one list.
        val views: MutableList<ListLibraryView> = sortedWith(
            compareByDescending<ShoppingList> { it.activeList }.thenByDescending { it.lastSync }
        ).map { list ->
            ListLibraryView.List(
                listId = list.shoppingListId,
                listName = list.name,
                itemCount = if (list.activeList) activeListTotal.totalQty else list.itemCount,
                estimatedSubTotal = if (list.activeList) activeListTotal else null,
                isActiveList = list.activeList,
                shoppingList = list,
                enableActiveListSwitch = !list.activeList,
                enableDeleteButton = size > 1,
                enableShareButton = list.itemCount > 0 || list.activeList && activeListTotal.totalQty > 0
            )
        }.toMutableList()
        // The button is added after every list view; for example, three lists and four cart items
        // give four views with the button last.
        if (cartItemsCount > 0) views.add(ListLibraryView.Button(cartItemsCount))
        return views
    }

    internal fun sendViewListAnalytics(navigatingFrom: NavigatingFrom, list: ShoppingList) =
        viewModelScope.launch {
            // The lists are fetched fresh, so the list count and listIndex follow the interactor's
            // order, not the library's active-first order; an id that is not found gives a null
            // index instead of -1.
            val lists = shoppingListInteractor.getAllShoppingLists()
            shoppingListAnalytics.sendViewListAnalytics(
                items = fetchItems(list),
                numberOfShoppingLists = lists.size,
                modalityType = activeModalityType,
                isDefaultList = list.defaultList,
                navigatingFrom = navigatingFrom,
                listIndex = lists.indexOfFirst { it.shoppingListId == list.shoppingListId }.takeIf { it >= 0 }
            )
        }

    /** Fetches every list from the server, after [delay] when a change was just sent. */
    internal suspend fun syncLists(delay: Boolean = false) {
        // SYNCING is published before the optional wait so the collector sees the sync start at
        // once; SYNCED comes only after syncAllShoppingLists returns, so a throwing sync leaves
        // the status at SYNCING.
        _syncActionStatus.value = ListSync.SYNCING
        // The Boolean parameter shares its name with the coroutine function; the call form
        // resolves to kotlinx delay, which suspends for SYNC_DELAY_MILLIS.
        if (delay) delay(SYNC_DELAY_MILLIS)
        shoppingListSyncInteractor.syncAllShoppingLists()
        _syncActionStatus.value = ListSync.SYNCED
    }
    // endregion

    // region list cards
    fun createListFromCart() = stateController.updateAction(ListAction.ShowCreateDialog(isFromCart = true))

    /**
     * Both create paths only ask for the dialog; the list itself is created when the CreateList
     * answer comes back through selectedAction.
     */
    fun createList() = stateController.updateAction(ListAction.ShowCreateDialog(isFromCart = false))

    fun viewListDetails(view: ListLibraryView.List) = viewModelScope.launch { viewListDetailsBody(view) }

    /** Makes the list the active one and offers its items for the cart. */
    fun shopList(view: ListLibraryView.List) = viewModelScope.launch {
        // Only an inactive list is switched, and the items handed on always come from this list,
        // whether or not it was active.
        if (!view.isActiveList) shoppingListInteractor.updateActiveList(view.shoppingList)
        stateController.updateMoveToCartListItems(fetchItems(view.shoppingList))
        shoppingListAnalytics.fireStartShoppingAnalytics()
        // The sheet is requested last, after the move-to-cart items are set on the controller and
        // the analytics have fired.
        stateController.updateAction(ListAction.OpenShopListSheet)
    }
    // endregion

    // region settings
    fun openSettings(shoppingList: ShoppingList) {
        // The selection is stored before the state changes, so loadSettingsData finds it when the
        // settings open.
        _selectedList.value = shoppingList
        _libraryViewState.value = ListLibraryViewState.OpenLibrarySettings
    }

    fun loadSettingsData() = viewModelScope.launch {
        val list = _selectedList.value ?: return@launch
        // One fetch decides share, print and remove all together, so an empty list or a missing
        // store turns all three off.
        val hasItems = fetchItems(list).isNotEmpty()
        // Delete is allowed only when the interactor counts more than one list.
        _settingsData.value = SettingsData(
            isActiveList = list.activeList,
            shoppingList = list,
            enableActiveListSwitch = !list.activeList,
            enableDeleteButton = shoppingListInteractor.getNumberOfLists() > 1,
            enableShareButton = hasItems,
            enablePrint = hasItems,
            enableRemoveAll = hasItems
        )
    }

    fun setSelectedListAsActive(isActive: Boolean) = viewModelScope.launch {
        val list = _selectedList.value ?: return@launch
        // Only turning an inactive list on has an effect; turning the switch off does nothing,
        // because nothing here clears the active flag.
        if (isActive && !list.activeList) {
            shoppingListInteractor.updateActiveList(list)
            // The flag is changed on the same object and no new value is set on _selectedList, so
            // its collectors are not notified; later reads still see the list as active.
            list.activeList = true
            // Reloads with the defaults: horizontal layout, no loader and no view analytics.
            loadListViews()
        }
    }

    fun showDeleteDialog() {
        val list = _selectedList.value ?: return
        // The analytics fire even though the user may still cancel the dialog.
        shoppingListAnalytics.fireDeleteListDialogAnalytics(list.name)
        stateController.updateAction(ListAction.ShowDeleteDialog(list))
    }

    fun showDuplicateListDialog() {
        val list = _selectedList.value ?: return
        shoppingListAnalytics.fireDuplicateListDialogAnalytics()
        stateController.updateAction(ListAction.ShowDuplicateDialog(list))
    }

    fun showRenameListDialog() {
        val list = _selectedList.value ?: return
        stateController.updateAction(ListAction.ShowRenameDialog(list))
    }

    /**
     * Unlike the other dialogs, this one takes its list as an argument rather than from
     * _selectedList.
     */
    fun showRemoveDialog(shoppingList: ShoppingList) =
        stateController.updateAction(ListAction.ShowRemoveAllItemsDialog(shoppingList))

    fun shareList() = viewModelScope.launch {
        val list = _selectedList.value ?: return@launch
        // The sort is read again here, and the aisle-location toggle decides whether aisle data
        // goes into the shared text.
        val share = ShoppingListShare.fromListItems(
            selectedSort = ShoppingListSort.getSelectedSort(taltelinPreferencesManager, toggles),
            items = fetchItems(list),
            aisleLocationToggleOn = toggles[Toggle.AisleLocations].isEnabled,
            listName = list.name
        )
        stateController.updateAction(ListAction.Share(share))
    }

    fun printList(shoppingList: ShoppingList) = viewModelScope.launch {
        // Each fetched item becomes one print row with its name, aisle, quantity and checked
        // state.
        val printItems = fetchItems(shoppingList).map {
            DefaultPrintItem(it.name, it.aisleDescription, it.quantity, it.isChecked)
        }
        shoppingListAnalytics.sendPrintListScenarioAnalytics()
        stateController.updateAction(ListAction.PrintList(shoppingList, printItems))
    }

    fun dialogDismissed() {
        // The close state is set before the reload, so the settings close first and the rebuilt
        // views follow.
        _libraryViewState.value = ListLibraryViewState.CloseLibrarySettings
        loadListViews()
    }

    /** The delete dialog's confirmation. */
    fun deleteList(shoppingList: ShoppingList) = viewModelScope.launch {
        shoppingListAnalytics.fireDeleteListAnalytics()
        deleteSelectedListAction(shoppingList)
    }

    /** The remove-all dialog's confirmation: every item of the list goes. */
    fun removeAllItems(shoppingList: ShoppingList) = viewModelScope.launch {
        // Each fetched item is deleted on its own, and the sync runs only after the whole loop.
        fetchItems(shoppingList).forEach { shoppingListInteractor.deleteItem(it) }
        // delay = true gives the server SYNC_DELAY_MILLIS to take the deletions before every list
        // is fetched again.
        syncLists(delay = true)
    }
    // endregion

    /** The create/rename/duplicate dialog's answer. */
    private fun handleDialogAnswer(action: ListAction) = viewModelScope.launch {
        when (action) {
            is ListAction.CreateList -> {
                // An empty callback is passed, and handleCreateNewList then runs with the dialog's
                // fromCart flag.
                shoppingListInteractor.createDefaultShoppingList(action.listName) {}
                handleCreateNewList(action.fromCart)
            }
            is ListAction.RenameList -> {
                // Renames the list whose settings are open, or the active list when none is
                // selected.
                val list = _selectedList.value ?: shoppingListInteractor.getActiveList()
                // A list without a server id cannot be renamed, so the coroutine ends with no
                // state change.
                val id = list.shoppingListId ?: return@launch
                // A missing versionKey is sent as an empty string. On success the lists are synced
                // before the result is applied; on error the Error state gets empty strings for
                // any missing title or message.
                when (val result = shoppingListWebServiceInteractor.renameShoppingList(id, action.newListName, list.versionKey.orEmpty())) {
                    is ShoppingListWebServiceResult.Success -> {
                        syncLists()
                        renameSelectedListBody(result)
                    }
                    is ShoppingListWebServiceResult.Error -> _libraryViewState.value =
                        ListLibraryViewState.Error(result.errorTitle.orEmpty(), result.errorMessage.orEmpty())
                }
            }
            is ListAction.DuplicateList -> {
                // The items are read before the new list is created; with no list selected, the
                // duplicate starts empty and no items are added.
                val items = _selectedList.value?.let { fetchItems(it) }.orEmpty()
                shoppingListInteractor.createDefaultShoppingList(action.duplicateListName) {}
                items.forEach { shoppingListInteractor.createShoppingListItem(it) }
                duplicateSelectedListAction()
            }
            else -> Unit
        }
    }

    /**
     * SYNC_DELAY_MILLIS is 1,000 ms, one second.
     */
    companion object {
        /** How long a sync waits for the server to take a change just sent. */
        private const val SYNC_DELAY_MILLIS = 1_000L
    }
}
