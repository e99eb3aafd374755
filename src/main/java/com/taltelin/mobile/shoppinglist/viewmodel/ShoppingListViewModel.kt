/*
 * Backs the shopping list screen. It keeps a snapshot of the active list's items in
 * shoppingListItems, turns that snapshot into the rows in shoppingListViews, and exposes LiveData
 * for menus, navigation, dialogs, the spinner and one-shot events. Most item actions write through
 * one of two repositories, picked by the Room migration toggle. They then queue in-flight sync
 * changes when a sync is running, and finish with loadListViews, which refetches items for the
 * current store and sort and rebuilds the rows. Creating, renaming and deleting a list call the
 * web service first and change local storage only when it succeeds.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.AuthStatus
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.action.SubComAction
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor
import com.taltelin.mobile.shoppinglist.data.remote.InFlightChanges
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceResult
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.print.DefaultPrintItem
import com.taltelin.mobile.shoppinglist.share.ShoppingListShare
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.shoppinglist.util.ShoppingListUtil
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.util.Lce
import com.taltelin.mobile.util.LiveDataBuilder
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.Optional
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Same text as the literal findItemFor wraps in an error state when a similar-items search returns
 * no products.
 */
const val CAN_NOT_FIND_PRODUCTS = "We cannot find products at this time."

/**
 * These match the group keys that createShoppingListViews writes as literals: ship-only products
 * group under "Not Available" and checked items under "Completed".
 */
const val KEY_NOT_AVAILABLE = "Not Available"
const val KEY_COMPLETED = "Completed"

/**
 * Drives the shopping list screen. Every data operation is routed either to ShoppingListRepository
 * or to ShoppingListRepo, depending on isRoomMigrationToggleEnabled().
 * Store-mode state selects the in-store eSpot target, and the feature toggle chooses between the
 * two shopping list repositories.
 */
class ShoppingListViewModel @Inject constructor(
    /** Handles shopping list operations. */
    @VisibleForTesting
    internal val shoppingListRepository: ShoppingListRepository,

    private val shoppingListSyncInteractor: ShoppingListSyncInteractor,

    @VisibleForTesting
    internal val shoppingListItemsCacheInteractor: ShoppingListItemsCacheInteractor,

    private val shoppingListWebServiceInteractor: ShoppingListWebServiceInteractor,

    private val cartAction: CartAction,

    private val taltelinPreferencesManager: TaltelinPreferencesManager,

    private val toggles: Toggles,

    /** Handles shopping list analytics. */
    @VisibleForTesting
    internal val shoppingListAnalytics: ShoppingListAnalytics,

    private val searchAction: SearchAction,

    /** Provides a state of store mode. */
    private val storeModeStatus: StoreModeStatus,

    private val subComAction: SubComAction,

    private val authStatus: AuthStatus,

    /** Handles getting all shopping lists. */
    @VisibleForTesting
    internal val shoppingListRepo: ShoppingListRepo,

    /** Provides values from LAF config. */
    @VisibleForTesting
    internal val lafSelectors: LAFSelectors
) : ViewModel() {

    /**
     * Cart item count shown in the empty-list row. It stays 0 until getCartCountInEmptyView
     * fetches it, so an Empty row built before that fetch shows 0.
     */
    private var cartCount = 0

    /**
     * Source that init attaches to listMode, so each emission re-runs updateListMode while
     * listMode has an active observer.
     */
    val lafHeaderUpdatedLiveData: MutableLiveData<LAFChangeActionData> = lafSelectors.lafHeaderUpdatedLiveData()

    /**
     * List tab labels, posted by loadShoppingListNames in lastSync-descending order. Its size is
     * also sent as the list count in add-item analytics.
     */
    internal val mutableShoppingListNames: MutableLiveData<List<ShoppingListNameData>> = MutableLiveData()
    val shoppingListNames: LiveData<List<ShoppingListNameData>> = mutableShoppingListNames
    /**
     * One-shot display actions such as snackbars and refresh requests. Each is wrapped in Event
     * and posted through setDisplayAction or the runDeleteItemFromList extension.
     */
    internal val mutableEventAction: MutableLiveData<Event<ShoppingListAction>> = MutableLiveData()

    val eventAction: LiveData<Event<ShoppingListAction>> = mutableEventAction

    private fun getDisplayAction(): ShoppingListAction? = eventAction.value?.get()

    /**
     * A null action is dropped. Because postValue is used, the value reaches observers on the main
     * thread later, so reading eventAction right after this call may still return the previous
     * action.
     */
    private fun setDisplayAction(action: ShoppingListAction?) {
        if (action != null) mutableEventAction.postValue(Event(action))
    }

    /**
     * Navigation and menu actions. shouldRefreshList and loadLastPage inspect the latest one
     * through peek() to decide what to do when the screen comes back.
     */
    private val mutableMenuAction: MutableLiveData<Event<ShoppingListAction>> = MutableLiveData()

    val menuAction: LiveData<Event<ShoppingListAction>> = mutableMenuAction

    private fun getAction(): ShoppingListAction? = menuAction.value?.get()

    /**
     * Overload of setAction(Int) further down; the two feed different LiveData, so the argument
     * type decides whether the UI gets a menu action or a dialog action code.
     */
    private fun setAction(action: ShoppingListAction?) {
        if (action != null) mutableMenuAction.postValue(Event(action))
    }

    /**
     * Posted only by createDefaultShoppingList: RETRY after its first failure, DO_NOTHING after a
     * later failure or after a success.
     */
    private val retryMutableLiveData: MutableLiveData<RetryStatus> = MutableLiveData()
    val retryLiveData: LiveData<RetryStatus> = retryMutableLiveData

    enum class RetryStatus {
        RETRY,
        DO_NOTHING
    }

    /**
     * Cleared on the first failed default-list creation and not set back anywhere in this class,
     * so at most one RETRY is posted for the life of this view model.
     */
    private var retryStatus = true

    /**
     * True while createDefaultShoppingList is talking to the server. After the first failure
     * nothing posts false, so the refresh indicator stays on until the retry finishes.
     */
    private val refreshMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val refreshLiveData: LiveData<Boolean> = refreshMutableLiveData

    /**
     * Copied from the argument of createShoppingListViews on every rebuild. Only onEspotDataLoaded
     * passes false; every other caller passes true.
     */
    var shouldDismissLoader = true

    /**
     * Dialog action code set through setAction(Int). doneClick reads its current value, so
     * setAction(Int) has to run before the user confirms the name dialog.
     */
    private val actionLiveData: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Error text from failed create, rename and delete web calls.
     */
    private val mutableMessageData = SingleLiveEvent<String>()
    val messageData: LiveData<String> = mutableMessageData // TODO figure out what to show this in?

    // BUTTON STATE --------------------------------------------------
    private val mutableNameValidity = MutableLiveData<Boolean>()
    /**
     * Maps name validity to a text color attribute and an enabled flag; for example, false gives
     * inkSubdued and disabled. setNameValidity writes only on change, so the state re-emits only
     * when validity flips.
     */
    val buttonState: LiveData<ButtonState> = mutableNameValidity.switchMap { isValid ->
        LiveDataBuilder.create(
            ButtonState(
                if (isValid)
                    R.attr.inkAction
                else
                    R.attr.inkSubdued,
                isValid
            )
        )
    }

    // IS COMPLETED SHOWN --------------------------------------------------
    private val mutableIsCompletedShownLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts true in init and is flipped by onShoppingListHeaderClick. When false,
     * createShoppingListViews keeps the Completed header but leaves out the checked items under
     * it.
     */
    val isCompletedShownLiveData: LiveData<Boolean> = mutableIsCompletedShownLiveData

    // SIMILAR ITEMS FLOW -------------------------------------------
    // Free-form item name paired with the state of its similar-items search
    private var nameAndSimilarItemsLcePair: Pair<String, Lce<List<CartProduct>>?> = Pair("", null)

    /**
     * Title, button text and, for renames, the current name for the list-name dialog. Filled by
     * setActionText.
     */
    private var _actionText = MutableLiveData<DialogData>()
    val actionText: LiveData<DialogData> = _actionText

    // SPINNER --------------------------------------------------
    // 0 shows the progress spinner, 1 hides it
    private val _spinnerStatus = SingleLiveEvent<Int>()
    val spinnerStatusLD: LiveData<Int> = _spinnerStatus

    // SHOPPING LIST ITEMS ----------------------------------------------------------
    @VisibleForTesting
    internal val mutableShoppingListItems: MutableLiveData<List<ShoppingListItem>> = MutableLiveData()
    // TODO Can we get rid of this? It is used to build the list views
    @VisibleForTesting
    internal var shoppingListItems: List<ShoppingListItem> = listOf()

    // SHOPPING LIST VIEWS -------------------------------------------------------------
    private var mutableShoppingListViews: MutableLiveData<List<ShoppingListView>> = MutableLiveData()
    /**
     * Rows the UI renders, rebuilt in full from the shoppingListItems snapshot on every
     * createShoppingListViews call.
     */
    val shoppingListViews: LiveData<List<ShoppingListView>> = mutableShoppingListViews

    // MISC ------------------------------------------------------------------------
    internal var navigatingFrom: NavigatingFrom = NavigatingFrom.FromMenu

    /**
     * Makes loadListViews send view-list analytics only on its first run for this view model.
     * Later runs skip it.
     */
    private var isFirstTimeListView = true

    // MISC ----------------------------------------------------------
    private val _fragmentTag = MutableLiveData<FragmentState>()

    // MISC - Boolean to check if the current list is the last shopping list -------------------------
    private val isLastShoppingList = MutableLiveData<Boolean>()

    // MISC - LIST MODE ----------------------------------------------------------
    enum class ListMode {
        MAP_AND_LIST,
        LIST
    }

    /**
     * Stays null until updateListMode posts a value, so shouldShowMapTabs and isMapViewTabSelected
     * return false until then.
     */
    private val _listMode: MediatorLiveData<ListMode> = MediatorLiveData()
    val listMode: LiveData<ListMode> = _listMode

    // MISC - SEGMENTED SHOPPING LIST and SEARCH TAB ----------------------------------------------------------
    private val _listSegmentedTab: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the raw tab strings "Store Map View" or "List View" from onMapTabSelected. Other
     * methods compare against those exact strings.
     */
    val listSegmentedTab: LiveData<String> = _listSegmentedTab

    // MISC - TOP NAV CONFIG ---------------------------------------------------------
    private val _navConfig: MutableLiveData<NavConfig> = MutableLiveData()
    /**
     * Top navigation config. updateIsMovableItemPresent changes the current object in place and
     * re-posts it; other methods replace it with a new NavConfig.
     */
    val navConfig: LiveData<NavConfig> = _navConfig

    /**
     * Passed to beginObserving in syncActiveList. On new items it ignores the list it receives and
     * calls loadListViews, which refetches. A failure leaves the views as they are.
     */
    private val itemCallback = object: ShoppingListRepository.ItemsForListCallback{
        override fun onListItemsRetrieved(items: List<ShoppingListItem>) {
            loadListViews()
        }

        override fun onListItemsFailure(e: Exception) {
        }
    }

    companion object {
        const val NOT_FOUND = -1
        const val STORE_LAYOUT = "Store Layout"
        const val DEFAULT_SHOPPING_LIST = "My Shopping List"
        const val MAX_LIST_NAME_LENGTH = 15

        const val ELLIPSIS = "..."

        /**
         * Cut-off used by listNameToBeDisplayed; a name longer than 15 characters keeps its first
         * 15 and gets "..." appended.
         */
        private const val MAX_SHOPPING_LIST_NAME_LENGTH = 15
    }

    /**
     * Read from toggles on each call, never cached. Methods that call it several times pick a
     * repository from its value at each call.
     */
    internal fun isRoomMigrationToggleEnabled(): Boolean {
        return toggles[Toggle.ProductRoomMigration].isEnabled
    }

    private fun isSegmentedListMapEnabled(): Boolean {
        return toggles[Toggle.SegmentedListAndMapToggle].isEnabled
    }

    /**
     * Runs after the property initializers above it and before menuOptionConfig and runningTotal
     * below it are assigned, because Kotlin runs initializers and init blocks in textual order.
     * The casts work because navConfig, isCompletedShownLiveData and listMode are the same objects
     * as their private backing fields. updateLastListValue reads shoppingListRepo, so it runs only
     * when the toggle is on.
     */
    init {
        (navConfig as MutableLiveData).postValue(NavConfig())
        loadShoppingListNames()
        (isCompletedShownLiveData as MutableLiveData).value = true // load in Shopping list page so always be true

        // Track menu changes (lists or list items)
        if (isRoomMigrationToggleEnabled()) {
            updateLastListValue()
        }

        // Track modality
        (listMode as MediatorLiveData).addSource(lafHeaderUpdatedLiveData) {
            updateListMode()
        }
    }

    /**
     * Recomputed on each emission of mutableShoppingListItems. Example: one checked and one
     * unchecked item make allChecked false and anyChecked true, so print, share and sort are on
     * and both checked-item actions show. The isNotEmpty guard matters because all() is true on an
     * empty list. Delete shows only when lastList is exactly false, so a null isLastShoppingList
     * hides it.
     */
    val menuOptionConfig: LiveData<MenuOptionVisibilityConfig> =
        mutableShoppingListItems.map { items ->
            val allChecked = items.isNotEmpty() && items.all { it.isChecked }
            val anyChecked = items.any { it.isChecked }
            val lastList =
                if (isRoomMigrationToggleEnabled()) isLastShoppingList.value
                else shoppingListRepository.allShoppingLists.size == 1
            MenuOptionVisibilityConfig(
                enablePrint = items.isNotEmpty(),
                enableShare = items.isNotEmpty() && !allChecked,
                enableSort = items.isNotEmpty(),
                showUncheckAll = anyChecked,
                showRemoveCompletedItems = anyChecked,
                showDeleteList = lastList?.not() == true
            )
        }

    /**
     * Recomputed from each emission of mutableShoppingListItems, so the total follows every
     * loadListViews and runItemAction update.
     */
    private val runningTotal: LiveData<RunningTotal> =
        mutableShoppingListItems.map { items ->
            computeRunningTotal(items)
        }

    /**
     * Picks LIST for delivery or ship modality, when the segmented toggle is off, or when there is
     * no store id. Otherwise it picks MAP_AND_LIST only when shouldShowMap returns exactly true;
     * null or false also gives LIST.
     */
    fun updateListMode(): Job = viewModelScope.launch {
        val modalityType = lafSelectors.activeModalityType()
        if (modalityType == ModalityType.DELIVERY ||
            modalityType == ModalityType.SHIP ||
            !isSegmentedListMapEnabled()
        ) {
            _listMode.postValue(ListMode.LIST)
            return@launch
        }
        val storeId = lafSelectors.storeId() ?: run {
            _listMode.postValue(ListMode.LIST)
            return@launch
        }
        val showMap = storeModeStatus.shouldShowMap(storeId) == true
        _listMode.postValue(
            if (showMap)
                ListMode.MAP_AND_LIST
            else
                ListMode.LIST
        )
    }

    fun setNavigatingFrom(navigatedFrom: NavigatingFrom) {
        navigatingFrom = navigatedFrom
    }


    /**
     * build the list of views, to be displayed in the UI. This is the part that is responsible
     * for structuring the data and adding/removing each element
     */
    private fun createShoppingListViews(shouldDismissLoader: Boolean) {
        // Stored for the UI to read together with the rows posted below.
        this.shouldDismissLoader = shouldDismissLoader
        // Map mode covers both store mode and a selected map tab. In it, regular group headers and
        // the Not Available header are left out, but their items still show.
        val isInStoreMode = isInMapMode()
        // Builds a new list each time from the shoppingListItems field, so callers must update
        // that field first.
        mutableShoppingListViews.postValue(
            mutableListOf<ShoppingListView>().apply {
                when {
                    // An empty list becomes a single Empty row carrying cartCount, which is only
                    // current if getCartCountInEmptyView has just run.
                    shoppingListItems.isEmpty() -> {
                        add(
                            ShoppingListView.Empty(
                                cartQuantity = cartCount,
                                isCartEnabled = lafSelectors.isCartEnabled()
                            )
                        )
                    }
                    else -> {
                        // Exactly one banner is added first: Completed when every item is checked,
                        // ToaView otherwise.
                        val shoppingListItemsChecked = shoppingListItems.all { it.isChecked }
                        val nameToggle = getIsAlphabeticalSort()
                        val showCompleted = mutableIsCompletedShownLiveData.value ?: false
                        if (shoppingListItemsChecked) {
                            add(ShoppingListView.Completed)
                        }
                        val categorySort = getIsCategorySort()
                        val checkedItems = mutableListOf<ShoppingListView>()
                        if (!shoppingListItemsChecked) {
                            add(ShoppingListView.ToaView)
                        }
                        // LinkedHashMap keeps keys in first-seen order, so groups appear in the
                        // order their first item arrives from shoppingListItems.
                        val shoppingGroup = LinkedHashMap<String, MutableList<ShoppingListItem>>()

                        // Key precedence: checked beats everything, then ship-only products go to
                        // Not Available, then category, then the first character of the name under
                        // alphabetical sort, then aisle description. Example: under alphabetical
                        // sort, unchecked "apples" groups under "a" and checked "apples" under
                        // "Completed".
                        if (!isStoreModeSort()) {
                            shoppingListItems.forEach { item ->
                                val key = when {
                                    item.isChecked -> "Completed"
                                    item.itemType == ShoppingListItemType.PRODUCT &&
                                        (item as ProductShoppingListItem).product.isShipOnly -> "Not Available"
                                    categorySort -> item.categoryName
                                    nameToggle -> item.name[0].toString()
                                    else -> item.aisleDescription
                                }
                                shoppingGroup.getOrPut(key) { mutableListOf() }.add(item)
                            }
                        } else {
                            // Store layout sort uses only two groups, so it never produces a Not
                            // Available group.
                            shoppingListItems.forEach { item ->
                                val key = if (item.isChecked) "Completed" else "Store Layout"
                                shoppingGroup.getOrPut(key) { mutableListOf() }.add(item)
                            }
                        }

                        // Completed and Not Available groups go into checkedItems, which is
                        // appended after all regular groups. Example: items A (unchecked, aisle
                        // 1), B (checked), C (unchecked, ship-only) give ToaView, Header 1, A,
                        // Completed header, B, Not Available header, C.
                        shoppingGroup.forEach {
                            val isCompletedHeader = it.key == "Completed"
                            val isNotAvailable = it.key == "Not Available"
                            val isSpecialHeader = isCompletedHeader || isNotAvailable
                            if (isSpecialHeader) {
                                if (!isInStoreMode || isCompletedHeader) {
                                    checkedItems.add(
                                        ShoppingListView.Header(
                                            isCompletedHeader = it.key == "Completed",
                                            isUnavailableHeader = it.key == "Not Available"
                                        )
                                    )
                                }
                            } else if (!isInStoreMode) {
                                add(ShoppingListView.Header(header = it.key))
                            }
                            it.value.forEach { item ->
                                if (isSpecialHeader && (isCompletedHeader && showCompleted || !isCompletedHeader)) {
                                    checkedItems.add(getItemView(item, categorySort, isInStoreMode))
                                } else if (!isSpecialHeader) {
                                    add(getItemView(item, categorySort, isInStoreMode))
                                }
                            }
                        }
                        if (checkedItems.isNotEmpty()) {
                            addAll(checkedItems)
                        }

                        // Adds a trailing spacer row in map mode only.
                        if (isInMapMode()) {
                            add(ShoppingListView.EmptySpaceView)
                        }
                    }
                }
            }
        )
    }

    /**
     * True for either direction of alphabetical sort; it controls the first-letter grouping above.
     */
    private fun getIsAlphabeticalSort(): Boolean {
        val sortOrder = sortOrder
        return sortOrder == ShoppingListSort.ALPHABETICAL_ASC ||
            sortOrder == ShoppingListSort.ALPHABETICAL_DESC
    }

    /**
     * Only loadListViews calls this, and only when the list is empty. The Empty row is built after
     * the cart count arrives, not before.
     */
    private fun getCartCountInEmptyView() = viewModelScope.launch {
        cartCount = cartAction.getCartItemsCount()
        createShoppingListViews(true)
    }

    /**
     * Free-form items and weekly ad items that are treated as free-form become FreeForm rows;
     * everything else becomes a Product row.
     */
    private fun getItemView(
        item: ShoppingListItem,
        isCategorySort: Boolean,
        inStoreMode: Boolean
    ): ShoppingListView {
        val nameKey = nameAndSimilarItemsLcePair
        return if (item is FreeformShoppingListItem ||
            item is WeeklyAdShoppingListItem && item.treatAsFreeform()
        ) {
            // Every FreeForm row gets the same name and state pair; which item it belongs to is
            // carried only by the name. A null state is shown as loading.
            ShoppingListView.FreeForm(item, item.isChecked, Pair(nameKey.first, nameKey.second ?: Lce.loading()), inStoreMode)
        } else {
            ShoppingListView.Product(item, isCategorySort, item.isChecked, inStoreMode)
        }
    }

    /**
     * Updates the navconfig to take in to account changes to the shopping list
     */
    private fun updateIsMovableItemPresent() = viewModelScope.launch {
        // Changes the current NavConfig in place and re-posts it. The add-to-cart bar shows only
        // when cartAction accepts the unchecked items and the screen is not in map mode. A null
        // config is posted as null.
        navConfig.value?.also { navConfig ->
            navConfig.showAddToCartLayout = (
                cartAction.canItemsMoveToCart(
                    itemsAddableToCart = getUncheckedItemsInList()
                ) && !isInMapMode()
            )
            _navConfig.postValue(navConfig)
        } ?: _navConfig.postValue(null) //navconfig may not be initialized yet
    }

    /**
     * This helper and the unchecked one below read the shoppingListItems snapshot, so they reflect
     * the last loadListViews, not storage.
     */
    private fun getCheckedItemsInList() = shoppingListItems.filter {
        it.isChecked
    }

    private fun getUncheckedItemsInList() = shoppingListItems.filter {
        !it.isChecked
    }

    /**
     * Example: 5 unchecked items, 3 of them addable, gives a dialog reporting 2 failures. With no
     * addable items it returns early and shows no dialog. Each added item is flipped to checked
     * and, if it was SYNCED, marked UPDATE so the next sync sends it.
     */
    fun onMoveItemsToCart() = viewModelScope.launch {

        val uncheckedItems = getUncheckedItemsInList()
        val (addableItems, cartResult) = cartAction.moveAddableItemsToCart(uncheckedItems)

        if (addableItems.isEmpty()) return@launch

        val displayFailedItems = uncheckedItems.size - addableItems.size

        // Mark the added items as completed in the shopping list
        addableItems.forEach { item ->
            item.toggleCheckedStatus()
            if (item.syncAction == ShoppingListItemSyncAction.SYNCED) item.syncAction =
                ShoppingListItemSyncAction.UPDATE
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.updateShoppingListItem(item = item)
            } else {
                shoppingListRepository.updateItem(item)
            }
        }
        addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, addableItems)
        setAction(ShoppingListAction.ShowMoveToCartResultDialog(Pair(cartResult, displayFailedItems)))
    }

    /**
     * The getter builds a new LiveData on each read. An observer of one instance does not see
     * options that change later, so it has to read the property again.
     */
    val sortOptions: LiveData<List<ShoppingListSort>> get() = LiveDataBuilder.create(
        ShoppingListSort.getEnabledOptions(
            toggles = toggles,
            doesStoreHaveMaps = doesStoreHaveMaps()
        )
    )

    /**
     * Syncs every list, then re-syncs the active list and reloads the names.
     */
    fun syncShoppingLists() = viewModelScope.launch {
        syncAndUpdateLists()
    }

    // region: sync the active list
    fun onTabSelected(activeListId: String?): Job = viewModelScope.launch {
        // Clears the rows synchronously with setValue, so the old list's items vanish before the
        // new list loads. A null id stops after the clear.
        shoppingListItems = emptyList()
        mutableShoppingListItems.value = shoppingListItems

        if (activeListId == null) return@launch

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

    /**
     * The active list is read before syncAllShoppingLists runs, so the object handed to
     * syncActiveList is the one from before the full sync.
     */
    private suspend fun syncAndUpdateLists() {
        val activeList = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList()
        } else {
            shoppingListRepository.getActiveList()
        }
        shoppingListSyncInteractor.syncAllShoppingLists()
        syncActiveList(activeList)
        loadShoppingListNames()
    }

    /**
     * Public entry that syncs whichever list is active at launch time.
     */
    fun syncActiveList(): Job = viewModelScope.launch {
        val activeList = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList()
        } else {
            shoppingListRepository.getActiveList()
        }
        syncActiveList(activeList)
    }

    /**
     * Stops observing, syncs, reloads the views, then observes again. Observation always goes
     * through shoppingListRepository under both toggle states, and it re-reads the active list
     * from that repository.
     */
    private suspend fun syncActiveList(shoppingListToSync: ShoppingList) {
        shoppingListRepository.stopObserving()
        shoppingListSyncInteractor.syncShoppingList(shoppingListToSync)

        loadListViews()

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

    /**
     * True in store mode or when the map tab is selected. This switches off group headers, the
     * add-to-cart bar and the trailing spacer.
     */
    fun isInMapMode(): Boolean = isStoreMode() || isMapViewTabSelected()

    /**
     * True when arriving from the in-store map, when the list mode is MAP_AND_LIST, or in store
     * mode. It feeds both sortOptions and sortOrder.
     */
    private fun doesStoreHaveMaps(): Boolean =
        navigatingFrom is NavigatingFrom.FromInStoreMap || listMode.value == ListMode.MAP_AND_LIST || isStoreMode()

    /**
     * Lists are ordered by lastSync, newest first, before their names are shortened for the tabs.
     */
    private fun loadShoppingListNames(): Job = viewModelScope.launch {
        val allList = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getAllLists()
        } else {
            shoppingListRepository.getAllShoppingLists()
        }

        val listNamesList = allList.sortedWith(compareByDescending { it.lastSync })
        mutableShoppingListNames.postValue(
            listNamesList.map { shoppingList ->
                ShoppingListNameData(
                    nameToBeDisplayed = listNameToBeDisplayed(shoppingList.name),
                    shoppingListID = shoppingList.shoppingListId,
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

    /**
     * Example: "Weekly groceries list" (21 characters) becomes "Weekly grocerie..."; a name of 15
     * characters or fewer is kept unchanged.
     */
    private fun listNameToBeDisplayed(shoppingListName: String): String {
        return if (shoppingListName.length > MAX_SHOPPING_LIST_NAME_LENGTH) {
            shoppingListName.substring(0, MAX_SHOPPING_LIST_NAME_LENGTH) + "..."
        } else {
            shoppingListName
        }
    }

    fun getRunningTotal(): LiveData<RunningTotal> {
        return runningTotal
    }

    /**
     * Quantity counts every item, but price counts only products, using the promo price when one
     * exists for the modality. Example: 2 of a product at promo 1.50 and a free-form item with
     * quantity 3 give quantity 5 and price 3.0.
     */
    fun computeRunningTotal(shoppingListItems: List<ShoppingListItem>): RunningTotal {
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
        return RunningTotal(totalQty = quantitySum, price = sum)
    }

    /**
     * Unchecked items are captured before everything is checked, so only the items that actually
     * change are queued. Only the toggle-on branch reloads the views here.
     */
    fun onCompleteList(): Job = viewModelScope.launch {
        val uncheckedItems = getUncheckedItemsInList()
        if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.checkAllItems(shoppingListRepository.getActiveList())
        } else {
            shoppingListRepo.checkAllShoppingListItems(shoppingListRepo.getActiveShoppingList())
            loadListViews()
        }
        shoppingListAnalytics.sendCompleteListAnalytics()
        addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, uncheckedItems, true)
    }

    /**
     * Mirror of onCompleteList: captures checked items first, unchecks all, and queues those items
     * as updates.
     */
    private fun unCheckAllItems(): Job = viewModelScope.launch {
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

    /**
     * The Completed header is tested first, so a header flagged both ways unchecks everything.
     */
    fun onShoppingListHeaderActionClick(headerView: ShoppingListView.Header) {
        when {
            headerView.isCompletedHeader -> onUnCheckAllItems()
            headerView.isFirstHeader -> onCompleteList()
        }
    }

    fun onUnCheckAllItems() {
        unCheckAllItems()
        shoppingListAnalytics.onUncheckAllItems()
    }

    fun onRenameList() {
        setAction(ShoppingListAction.RenameShoppingList)
    }

    /**
     * Last-item analytics fire when exactly one unchecked item remains and it is being checked.
     * Rows other than Product and FreeForm are ignored.
     */
    fun onItemCheckUnCheck(itemPosition: Int, checked: Boolean, shoppingListView: ShoppingListView) {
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
            else -> {}
        }
    }

    private fun updateItemCheckedStatus(shoppingListItem: ShoppingListItem, itemPosition: Int, checked: Boolean) = viewModelScope.launch {
        runUpdateItemCheckedStatus(checked, itemPosition, shoppingListItem)
    }

    /**
     * A null flag stays null and is read as false. Because postValue lands later, the reload may
     * build rows from the old flag value.
     */
    fun onShoppingListHeaderClick() {
        mutableIsCompletedShownLiveData.postValue(mutableIsCompletedShownLiveData.value?.not())
        loadListViews()
    }

    /**
     * Builds the share payload from a fresh fetch, not from the snapshot, then hands it to the UI
     * as a menu action.
     */
    fun onShareList() = viewModelScope.launch {
        val shoppingListShare = shareList()
        setAction(ShoppingListAction.ShareShoppingList(shoppingListShare))
    }

    fun onPrintList() {
        setAction(ShoppingListAction.PrintShoppingList)
        shoppingListAnalytics.sendPrintListScenarioAnalytics()
    }

    /**
     * Posts a NavConfig with all four positional flags false before navigating to sort.
     */
    fun onSortAllItems(menuItemTitle: String) {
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

    /**
     * Central refresh: reads the active list, fetches its items for the current store and sort,
     * and gets an empty list when there is no store id. It then posts the items, which updates
     * menuOptionConfig and runningTotal, and updates the nav config. Finally it builds the rows,
     * going through the cart count fetch first when the list is empty.
     */
    fun loadListViews() = viewModelScope.launch {
        val shoppingList: ShoppingList = if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.getActiveList()
        } else {
            shoppingListRepo.getActiveShoppingList()
        }
        shoppingListItems = lafSelectors.storeId()?.let {
            shoppingListItemsCacheInteractor.fetchActiveListItems(
                shoppingList,
                sortOrder,
                it
            )
        } ?: emptyList()

        if (isFirstTimeListView) {
            sendViewListAnalytics(navigatingFrom)
            isFirstTimeListView = false
        }
        mutableShoppingListItems.postValue(shoppingListItems)
        updateIsMovableItemPresent()
        if (shoppingListItems.isEmpty()) {
            getCartCountInEmptyView()
        } else {
            createShoppingListViews(shouldDismissLoader = true)
        }
    }

    /**
     * Recomputed from preferences, toggles and doesStoreHaveMaps on every read, so a listMode
     * change can change the effective sort.
     */
    val sortOrder: ShoppingListSort get() {
        return ShoppingListSort.getSelectedSort(taltelinPreferencesManager, toggles, doesStoreHaveMaps())
    }

    private fun getIsCategorySort() = sortOrder in listOf(ShoppingListSort.CATEGORY_ASC, ShoppingListSort.CATEGORY_DESC)

    /**
     * Store layout sort collapses the rows into Completed and Store Layout groups in
     * createShoppingListViews.
     */
    private fun isStoreModeSort() = sortOrder in listOf(
        ShoppingListSort.INSTORE_STORE_LAYOUT_ASC,
        ShoppingListSort.INSTORE_STORE_LAYOUT_DESC
    )

    /**
     * Posts the code that doneClick reads later and prepares the dialog text to match it.
     */
    fun setAction(action: Int) {
        this.actionLiveData.postValue(action)
        setActionText(action)
    }

    private fun setActionText(action: Int) {
        // 101 opens the dialog for a new list; anything else renames the active list
        if (action == 101) {
            _actionText.postValue(DialogData(R.string.add_new_list, R.string.common_create))
        } else {
            // The rename text arrives after getActiveListName resolves, so the dialog may first
            // show the previous DialogData.
            viewModelScope.launch {
                _actionText.postValue(
                    DialogData(
                        R.string.edit_list_name, R.string.common_rename,
                        getActiveListName()
                    )
                )
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; an unchanged value is skipped so
     * buttonState does not re-emit.
     */
    fun setNameValidity(isValid: Boolean) {
        if (mutableNameValidity.value != isValid) {
            mutableNameValidity.value = isValid
        }
    }

    private fun createNewList(listName: String) = viewModelScope.launch {
            // Each branch below posts 1 to hide the spinner; the else branch of delete does not,
            // since no web call ran.
            _spinnerStatus.postValue(0)
            // The spinner shows before the web call; both outcomes below post 1 to hide it.
            val newList = shoppingListWebServiceInteractor.createNewShoppingList(
                name = listName
            )
            when (newList) {
                is ShoppingListWebServiceResult.Success -> {
                    _spinnerStatus.postValue(1)

                    val newShoppingList = newList.data as ShoppingList
                    // A list with an empty name is not stored, but the analytics, reloads and
                    // store-mode notification below still run.
                    if (newShoppingList.name.isNotEmpty()) {
                        if (isRoomMigrationToggleEnabled()) {
                            shoppingListRepo.addActiveShoppingList(newShoppingList)
                        } else {
                            shoppingListRepository.addActiveShoppingList(newShoppingList)
                        }
                    }
                    shoppingListAnalytics.sendCreateListScenarioAnalytics(navigatingFrom)
                    shoppingListItems = listOf()

                    // Keeps the in-store map as the source for the view analytics; any other
                    // origin is reported as a tab change.
                    val listNavigatingFrom = when (navigatingFrom) {
                        is NavigatingFrom.FromInStoreMap -> {
                            navigatingFrom
                        }
                        else -> NavigatingFrom.FromTabChange
                    }
                    sendViewListAnalytics(listNavigatingFrom)
                    loadShoppingListNames()
                    loadListViews()
                    if (isRoomMigrationToggleEnabled()) {
                        updateLastListValue()
                    }
                    // Tells store mode about the new list, or, in the error branch, about the
                    // failure text, with an empty string when the message is null.
                    storeModeStatus.onNewShoppingListStatus(
                        true,
                        Optional.of(newShoppingList),
                        Optional.empty()
                    )
                }

                is ShoppingListWebServiceResult.Error -> {
                    _spinnerStatus.postValue(1)
                    mutableMessageData.postValue(newList.errorMessage)
                    storeModeStatus.onNewShoppingListStatus(
                        false,
                        Optional.empty(),
                        Optional.of(newList.errorMessage.orEmpty())
                    )
                }
            }
        }

    private fun renameList(listName: String) = viewModelScope.launch {
            // Both repositories are read only for the active list; the rename goes to the server
            // first.
            _spinnerStatus.postValue(0)
            val currentList =
                if (!isRoomMigrationToggleEnabled()) shoppingListRepository.getActiveList()
                else shoppingListRepo.getActiveShoppingList()
            // Either id or version key being null leaves result null, so the else branch below
            // hides the spinner and refreshes names without a web call.
            val result = currentList.shoppingListId?.let { listId ->
                currentList.versionKey?.let { versionKey ->
                    shoppingListWebServiceInteractor.renameShoppingList(
                        shoppingListId = listId,
                        name = listName,
                        versionKey = versionKey
                    )
                }
            }
            when (result) {
                is ShoppingListWebServiceResult.Success -> {
                    _spinnerStatus.postValue(1)
                    val renamedList = result.data as ShoppingList
                    // Marked active before storing, so the local copy stays the active list.
                    renamedList.activeList = true
                    if (!isRoomMigrationToggleEnabled()) {
                        with(shoppingListRepository) {
                            update(renamedList)
                            storeModeStatus.updateMapUI(renamedList)
                            loadShoppingListNames()
                        }
                    } else {
                        val activeList = shoppingListRepo.getActiveShoppingList()
                        // Carries the local rowId over to the server copy, so the update hits the
                        // existing row instead of a new one.
                        renamedList.rowId = activeList.rowId
                        shoppingListRepo.updateShoppingList(renamedList)
                        storeModeStatus.updateMapUI(renamedList)
                        loadShoppingListNames()
                    }
                }

                is ShoppingListWebServiceResult.Error -> {
                    _spinnerStatus.postValue(1)
                    mutableMessageData.postValue(result.errorMessage)
                    loadShoppingListNames()
                }

                else -> {
                    _spinnerStatus.postValue(1)
                    loadShoppingListNames()
                }
            }
        }

    fun deleteList() = viewModelScope.launch {
            _spinnerStatus.postValue(0)
            val currentList =
                if (!isRoomMigrationToggleEnabled()) shoppingListRepository.getActiveList()
                else shoppingListRepo.getActiveShoppingList()
            // A null id skips the web call; the else branch then reloads without hiding the
            // spinner.
            val result = currentList.shoppingListId?.let { listId ->
                shoppingListWebServiceInteractor.deleteShoppingList(shoppingListId = listId)
            }
            when (result) {
                is ShoppingListWebServiceResult.Success -> {
                    _spinnerStatus.postValue(1)
                    if (!isRoomMigrationToggleEnabled()) {
                        // Removes the active list, then reads the active list again for the map
                        // update, so the map gets whatever list is active after the removal.
                        shoppingListRepository.removeList(shoppingListRepository.getActiveList())
                        storeModeStatus.updateMapUI(shoppingListRepository.getActiveList())
                        loadShoppingListNames()
                        loadListViews()
                    } else {
                        // Removes the list captured before the web call, then refreshes the
                        // last-list flag that controls the delete menu option.
                        shoppingListRepo.removeShoppingList(currentList)
                        updateLastListValue()
                        storeModeStatus.updateMapUI(
                            shoppingListRepo.getActiveShoppingList()
                        )
                        loadShoppingListNames()
                        loadListViews()
                    }
                }
                is ShoppingListWebServiceResult.Error -> {
                    _spinnerStatus.postValue(1)
                    mutableMessageData.postValue(result.errorMessage)
                    loadShoppingListNames()
                    loadListViews()
                }

                else -> {
                    loadShoppingListNames()
                    loadListViews()
                }
            }
        }

    /**
     * This method fetches all the shopping lists from the repository and posts whether only one list is left
     * @return Job object
     */
    private fun updateLastListValue() = viewModelScope.launch {
        // Always reads shoppingListRepo, so the callers here call it only when the toggle is on.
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
            // Returns null when no items have been posted yet; otherwise one print row per item in
            // the last loaded snapshot.
            DefaultPrintItem(
                mPrintTitle = it.name,
                mPrintAisle = it.aisleDescription,
                mPrintQuantity = it.quantity,
                mChecked = it.isChecked
            )
        }

    /**
     * The list's itemCount is passed with it. Views reload after the deletion in both branches.
     */
    fun removeCheckedItemsConfirmed() =
        viewModelScope.launch {
            val shoppingList =
                if (!isRoomMigrationToggleEnabled()) shoppingListRepository.activeList
                else shoppingListRepo.getActiveShoppingList()
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.deleteAllCheckedItems(shoppingList, shoppingList.itemCount)
            } else {
                shoppingListRepository.deleteAllCheckedItems(shoppingList, shoppingList.itemCount)
            }
            loadListViews()
        }

    /**
     * Items are fetched fresh for the current store; with no store id the share is built from an
     * empty item list.
     */
    suspend fun shareList(): ShoppingListShare {
        val sortOrder = sortOrder
        val storeId = lafSelectors.storeId()
        val items = storeId?.let { shoppingListItemsCacheInteractor.fetchActiveListItems(getActiveList(), this.sortOrder, it) }

        return ShoppingListShare.fromListItems(
                selectedSort = sortOrder,
                items = items ?: emptyList(),
                aisleLocationToggleOn = toggles[Toggle.AisleLocations].isEnabled,
                listName = getActiveListName()
        )
    }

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
             * Any code other than 101, including a missing value, leads to renameList.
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
        // The sort is saved first because loadListViews reads sortOrder back from preferences.
        ShoppingListSort.setSelectedSort(taltelinPreferencesManager, sortOption)
        shoppingListAnalytics.sendSortSelectedAnalytics(sortOption, navigatingFrom)
        loadListViews()
        navigateToLandingPage()
    }

    /**
     * Navigates to the map when the map view tab is selected, otherwise to the shopping list
     */
    private fun navigateToLandingPage() {
        // The map tab counts only when listMode is MAP_AND_LIST and the selected tab string is
        // "Store Map View".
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
        // The new config keeps only the current add-to-cart flag; every other field takes the
        // NavConfig defaults.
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
        // Expired weekly ad items show a snackbar whatever the origin. Otherwise items go to
        // storeModeStatus from the in-store map and to a details screen elsewhere. Products
        // without a upc do nothing outside the map, and other item types are ignored.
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

    /**
     * Queues the DELETE before removing the item, then reloads. A null item does nothing.
     */
    fun deleteItemFromList(shoppingListItem: ShoppingListItem?): Job =
        viewModelScope.launch {
            shoppingListItem ?: return@launch
            addToInFlightQueue(ShoppingListItemSyncAction.DELETE, listOf(shoppingListItem))
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.deleteShoppingListItem(shoppingListItem, shoppingListRepo.getActiveShoppingList())
            } else {
                shoppingListRepository.deleteItem(shoppingListItem, shoppingListRepository.activeList)
            }
            loadListViews()
        }

    /**
     * Flips the item in place and saves it. Unlike onCompleteList, it does not ask the queue to
     * toggle again.
     */
    fun toggleCheckedState(shoppingListItem: ShoppingListItem?): Job =
        viewModelScope.launch {
            shoppingListItem ?: return@launch
            shoppingListItem.toggleCheckedStatus()
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.updateShoppingListItem(shoppingListItem)
            } else {
                shoppingListRepository.updateItem(shoppingListItem)
            }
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
    internal fun addToInFlightQueue(action: ShoppingListItemSyncAction, shoppingListItems: List<ShoppingListItem>, toggleCheckedStatus: Boolean = false) =
            viewModelScope.launch {
                val shoppingList =
                    if (!isRoomMigrationToggleEnabled()) shoppingListRepository.getActiveList()
                    else shoppingListRepo.getActiveShoppingList()
                if (!shoppingList.syncInProgress) {
                    return@launch
                }
                shoppingListItems.forEach { shoppingListItem ->
                    if (toggleCheckedStatus) {
                        shoppingListItem.toggleCheckedStatus()
                    }
                    InFlightChanges.pushOntoInprogressQueue(shoppingListItem, action.value)
                }
            }

    /**
     * Items whose syncAction is ADD are created again; any other item is written back as an
     * update. The toggle-on path also refreshes the last-list flag.
     */
    fun undoDelete(item: ShoppingListItem) = viewModelScope.launch {
        if (isRoomMigrationToggleEnabled()){
            if (item.syncAction == ShoppingListItemSyncAction.ADD) {
                // create list item
                shoppingListRepo.addItemToShoppingList(
                    shoppingListRepo.getActiveShoppingList(),
                    item
                )
                updateLastListValue()
                loadListViews()
            }
            else {
                shoppingListRepo.updateShoppingListItem(item)
                updateLastListValue()
                loadListViews()
            }
        } else {
            if (item.syncAction == ShoppingListItemSyncAction.ADD) {
                // create list item
                shoppingListRepository.createShoppingListItem(item)
                loadListViews()
            }
            else {
                // update list item
                shoppingListRepository.updateItem(item)
                loadListViews()
            }
        }
    }

    /**
     * Needs both a modality and a store id; without either, nothing is copied.
     */
    fun onAddCartItemsToList() = viewModelScope.launch {
        val modality = lafSelectors.activeModalityType()
        val storeId = lafSelectors.storeId()

        if(modality == null || storeId == null) {
            return@launch
        }

        cartAction.copyCartItemsToList(modality, storeId)
        loadListViews()
    }

    fun emptyActiveList() = viewModelScope.launch {
        deleteAllItemsInActiveList()
    }

    /**
     * Storage work runs on IO; loadListViews still launches on viewModelScope, so the reload does
     * not run on IO.
     */
    private suspend fun deleteAllItemsInActiveList() = withContext(Dispatchers.IO) {
        if (isRoomMigrationToggleEnabled()){
            shoppingListRepo.deleteAllShoppingListItems(shoppingListRepo.getActiveShoppingList())
            loadListViews()
        } else {
            shoppingListRepository.deleteAllItems(shoppingListRepository.getActiveList())
            loadListViews()
        }
    }

    /**
     * Passes straight to runItemAction; a null action or item does nothing there.
     */
    fun itemAction(action: ItemAction?, item: ShoppingListItem?, position: Int) = viewModelScope.launch {
        runItemAction(action, item, position)
    }

    fun showPriceDisclaimerDialog() {
        setAction(ShoppingListAction.ShowPriceDisclaimer)
    }

    /**
     * Only one similar-items search state is kept, so a new search replaces any other item's
     * results. The rows first show loading; a failed call clears the state and shows an error
     * dialog. An empty result becomes an error state, and a non-empty one becomes data.
     */
    fun findItemFor(itemName: String) = viewModelScope.launch {
        val storeId = lafSelectors.storeId() ?: return@launch
        nameAndSimilarItemsLcePair = Pair(itemName, Lce.loading())
        createShoppingListViews(shouldDismissLoader = true)

        val result = searchAction.fetchSimilarItemsForFreeFormItem(itemName, storeId.division, storeId.store)

        if (result is Either.Left) {
            nameAndSimilarItemsLcePair = Pair(itemName, null)
            setAction(
                ShoppingListAction.ShowErrorDialog(
                    R.string.common_error_title,
                    R.string.technical_difficulty_error,
                    "Ok", ""
                )
            )
            createShoppingListViews(shouldDismissLoader = true)
        } else if (result is Either.Right) {
            val resultData = result.right()

            nameAndSimilarItemsLcePair = if (resultData.isEmpty()) {
                Pair(itemName, Lce.error(ApplicationException(
                    "We cannot find products at this time.",
                    "We cannot find products at this time.")))
            } else {
                Pair(itemName, Lce.data(resultData))
            }

            shoppingListAnalytics.sendFindItemsForAnalytics(resultData, itemName)
            createShoppingListViews(shouldDismissLoader = true)
        }
    }

    /**
     * Clears the search state for the name and rebuilds the rows, so its FreeForm row shows
     * loading again.
     */
    fun clearSimilarItemsData(itemName: String) {
        nameAndSimilarItemsLcePair = Pair(itemName, null)
        createShoppingListViews(shouldDismissLoader = true)
    }

    // region public api
    fun replaceItemInList(
        enrichedProduct: EnrichedProduct,
        positionInCarousel: Int,
        itemToBeReplaced: ShoppingListItem,
        itemAction: ItemAction
    ) = viewModelScope.launch {
        // Example: a matching UPC with quantity 2 and LIST_DECREMENT becomes 1; quantity 1 with a
        // decrement is deleted; no match with LIST_INCREMENT adds a new item with quantity 1; no
        // match with a decrement adds nothing. In every case itemToBeReplaced is deleted and its
        // search state cleared. The match is searched in the snapshot, not in storage.
        val activeList = if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.activeList
        } else {
            shoppingListRepo.getActiveShoppingList()
        }
        val existingItem = shoppingListItems.firstOrNull {
            it.itemReferenceId == enrichedProduct.upc
        }
        if (existingItem != null) {
            if (existingItem.quantity == 1 && itemAction == ItemAction.LIST_DECREMENT) {
                if (isRoomMigrationToggleEnabled()) {
                    shoppingListRepo.deleteShoppingListItem(existingItem, activeList)
                } else {
                    shoppingListRepository.deleteItem(existingItem, activeList)
                }
            } else {
                existingItem.quantity =
                    existingItem.quantity + if (itemAction == ItemAction.LIST_DECREMENT) -1 else 1
                if (isRoomMigrationToggleEnabled()) {
                    shoppingListRepo.updateShoppingListItem(existingItem)
                } else {
                    shoppingListRepository.updateItem(existingItem)
                }
            }
        } else if (itemAction == ItemAction.LIST_INCREMENT) {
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
            shoppingListAnalytics.sendAddSimilarItemToListScenarioAnalytics(
                shoppingListItem,
                itemToBeReplaced.name,
                positionInCarousel,
                mutableShoppingListNames.value?.size ?: 0, lafSelectors.activeModalityType()
                    ?: ModalityType.defaultModalityType
            )
        }
        if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.deleteShoppingListItem(itemToBeReplaced, activeList)
        } else {
            shoppingListRepository.deleteItem(itemToBeReplaced, activeList)
        }
        nameAndSimilarItemsLcePair = Pair(itemToBeReplaced.name, null)
        loadListViews()
    }
    // endregion

    private fun sendViewListAnalytics(navigatingFrom: NavigatingFrom) =
        viewModelScope.launch {
            // Nothing is sent when there is no active modality.
            val analyticCounts = getListAnalyticCounts(navigatingFrom)
            val isDefaultList = if (!isRoomMigrationToggleEnabled()) {
                shoppingListRepository.activeList.defaultList
            } else {
                shoppingListRepo.getActiveShoppingList().defaultList
            }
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
        // Example: with 3 lists and the active one second, arrival from the in-store map, product
        // details or list library gives (3, 2); any other origin gives (3, null). The position
        // comes from indexOf, so it depends on ShoppingList equality.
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
        val listNumberFromList =
            if (navigatedFrom is NavigatingFrom.FromInStoreMap ||
                navigatedFrom is NavigatingFrom.FromPdp ||
                navigatedFrom is NavigatingFrom.FromListLibrary
            ) {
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
        return Pair(allListSize.size, listNumberFromList)
    }

    fun onCouponAnalyticsAction(
        itemView: ShoppingListView,
        position: Int,
        action: ProductCouponAnalyticAction
    ) {
        // Only Product rows holding a ProductShoppingListItem send coupon analytics.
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

    /**
     * Null without a store id. The target is the in-store list in store mode and the regular list
     * otherwise.
     */
    fun getESpotRequest(): ESpotRequest? {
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

    /**
     * Rebuilds the rows without dismissing the loader, the only caller that passes false.
     */
    fun onEspotDataLoaded() {
        createShoppingListViews(false)
    }

    fun navigateSearch() {
        setAction(ShoppingListAction.NavigateToSearchActivity)
    }

    fun refreshList() {
        setDisplayAction(ShoppingListAction.RefreshList)
    }

    /**
     * Because && binds tighter than ||, the map-tab exclusion applies only to the search case;
     * returns from product or weekly ad details always refresh.
     */
    fun shouldRefreshList(): Boolean {
        val menuAction = mutableMenuAction.value?.peek()
        return menuAction is ShoppingListAction.NavigateToSearchActivity && _listSegmentedTab.value != "Store Map View" ||
                menuAction is ShoppingListAction.NavigateToProductDetails ||
                menuAction is ShoppingListAction.NavigateToWeeklyAdDetails
    }

    /**
     * Replaces a single unsaved, unnamed local list with a default list created on the server.
     * The first failure asks for a retry; a later failure just stops refreshing.
     */
    fun createDefaultShoppingList(): Job = viewModelScope.launch {
        val allLists = if (!isRoomMigrationToggleEnabled()) {
            shoppingListRepository.getAllShoppingLists()
        } else {
            shoppingListRepo.getAllLists()
        }
        // Runs only when there is exactly one list, it has no server id and its name is empty.
        if (allLists.size != 1 || allLists[0].shoppingListId != null || allLists[0].name.isNotEmpty()) {
            return@launch
        }
        refreshMutableLiveData.postValue(true)
        val result = shoppingListWebServiceInteractor.createNewShoppingList("My Shopping List")
        if (result is ShoppingListWebServiceResult.Error) {
            if (retryStatus) {
                retryStatus = false
                retryMutableLiveData.postValue(RetryStatus.RETRY)
                return@launch
            }
            refreshMutableLiveData.postValue(false)
            retryMutableLiveData.postValue(RetryStatus.DO_NOTHING)
            return@launch
        }
        if (result !is ShoppingListWebServiceResult.Success) {
            return@launch
        }
        retryMutableLiveData.postValue(RetryStatus.DO_NOTHING)
        refreshMutableLiveData.postValue(false)
        val createdList = result.data as ShoppingList
        if (createdList.name.isNotEmpty()) {
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.addActiveShoppingList(createdList)
            } else {
                shoppingListRepository.addActiveShoppingList(createdList)
            }
        }
        shoppingListAnalytics.sendCreateListScenarioAnalytics(navigatingFrom)
        sendViewListAnalytics(NavigatingFrom.FromTabChange)
        loadShoppingListNames()
        loadListViews()
    }

    fun sendSubComLimitAnalytics(itemView: ShoppingListView, modalityType: ModalityType) {
        if (itemView is ShoppingListView.Product) {
            subComAction.sendSubComLimitAnalytics(itemView.shoppingListItem, modalityType)
        }
    }

    /**
     * Both conditions are needed; the tab string alone does not count while listMode is LIST.
     */
    private fun isMapViewTabSelected() = listMode.value == ListMode.MAP_AND_LIST && _listSegmentedTab.value == "Store Map View"

    fun shouldShowMapTabs() = listMode.value == ListMode.MAP_AND_LIST

    fun isUnauthenticated(): Boolean {
        return !authStatus.isAuthenticated()
    }

    /**
     * Only shoppingListRepository's observation, started in syncActiveList, is stopped here.
     */
    override fun onCleared() {
        super.onCleared()
        shoppingListRepository.stopObserving()
    }

    /**
     * Tab strings other than the two known values are ignored. Choosing the list tab also resets
     * navigatingFrom to a tab change.
     */
    fun onMapTabSelected(tabString: String?) {
        when (tabString) {
            "Store Map View" -> {
                _listSegmentedTab.postValue("Store Map View")
                navigateToMap()
            }
            "List View" -> {
                _listSegmentedTab.postValue("List View")
                navigatingFrom = NavigatingFrom.FromTabChange
                navigateToShoppingList()
            }
            else -> {}
        }
    }

    /**
     * Hides search, then opens the map tab with the active list.
     */
    private fun navigateToMap(): Job = viewModelScope.launch {
        _navConfig.postValue(NavConfig(showSearch = false))
        val shoppingList =
            if (!isRoomMigrationToggleEnabled()) shoppingListRepository.activeList
            else shoppingListRepo.getActiveShoppingList()
        setAction(ShoppingListAction.OpenMapTab(shoppingList))
    }

    /**
     * Only returns to the map when the map tab is selected and the last menu action was the search
     * screen.
     */
    fun loadLastPage() {
        if (isMapViewTabSelected() && menuAction.value?.peek() == ShoppingListAction.NavigateToSearchActivity) {
            navigateToMap()
        }
    }

    fun isFromSortPage() = _fragmentTag.value?.currentTag == "ShoppingListSort"

    /**
     * Moves the previous current tag into previousTag. Because the read uses .value and the write
     * uses postValue, two calls before the post lands both read the same old tag.
     */
    fun setCurrentTag(fragmentTag: String) {
        _fragmentTag.postValue(
            FragmentState(
                fragmentTag,
                _fragmentTag.value?.currentTag
            )
        )
    }

    fun getPreviousTag(): String? = _fragmentTag.value?.previousTag

    fun updateListNameOnStoreMapUI(): Job = viewModelScope.launch {
        if (isMapViewTabSelected()) {
            val shoppingList =
                if (!isRoomMigrationToggleEnabled()) shoppingListRepository.activeList
                else shoppingListRepo.getActiveShoppingList()
            storeModeStatus.updateMapUI(shoppingList)
        }
    }

    fun resetNavConfig() {
        _navConfig.postValue(NavConfig())
    }

    data class ButtonState(
        @AttrRes val buttonTextColor: Int,
        val isEnabled: Boolean,
    )

    data class FragmentState(
        val currentTag: String?,
        val previousTag: String?
    )

    data class DialogData(
        @StringRes val dialogTitle: Int,
        @StringRes val actionButtonText: Int,
        val currentShoppingListName: String = "",
    )
}
