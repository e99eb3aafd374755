package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.AuthStatus
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.action.SubComAction
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.util.Lce
import com.taltelin.mobile.util.LiveDataBuilder
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShoppingListViewModel @Inject constructor(
    @VisibleForTesting
    internal val shoppingListRepository: ShoppingListRepository,

    private val shoppingListSyncInteractor: ShoppingListSyncInteractor,

    @VisibleForTesting
    internal val shoppingListItemsCacheInteractor: ShoppingListItemsCacheInteractor,

    private val shoppingListWebServiceInteractor: ShoppingListWebServiceInteractor,

    private val cartAction: CartAction,

    private val taltelinPreferencesManager: TaltelinPreferencesManager,

    private val toggles: Toggles,

    @VisibleForTesting
    internal val shoppingListAnalytics: ShoppingListAnalytics,

    private val searchAction: SearchAction,

    private val storeModeStatus: StoreModeStatus,

    private val subComAction: SubComAction,

    private val authStatus: AuthStatus,

    @VisibleForTesting
    internal val shoppingListRepo: ShoppingListRepo,

    @VisibleForTesting
    internal val lafSelectors: LAFSelectors
) : ViewModel() {

    private var cartCount = 0

    val lafHeaderUpdatedLiveData: MutableLiveData<LAFChangeActionData> = lafSelectors.lafHeaderUpdatedLiveData()

    internal val mutableShoppingListNames: MutableLiveData<List<ShoppingListNameData>> = MutableLiveData()
    val shoppingListNames: LiveData<List<ShoppingListNameData>> = mutableShoppingListNames
    internal val mutableEventAction: MutableLiveData<Event<ShoppingListAction>> = MutableLiveData()

    val eventAction: LiveData<Event<ShoppingListAction>> = mutableEventAction

    /**
     * Reading gives the content of the current event without consuming it, so a value already
     * handled by an observer reads as null. Writing null is ignored, and non-null values are
     * posted, so they reach observers on the main thread later rather than immediately.
     */
    private var displayAction: ShoppingListAction?
        get() = eventAction.value?.get()
        private set(action) {
            if (action != null) mutableEventAction.postValue(Event(action))
        }

    private val mutableMenuAction: MutableLiveData<Event<ShoppingListAction>> = MutableLiveData()

    val menuAction: LiveData<Event<ShoppingListAction>> = mutableMenuAction

    /**
     * Same contract as displayAction but on the menu channel: null writes are dropped, and reads
     * peek at the event content without marking it handled.
     */
    private var action: ShoppingListAction?
        get() = menuAction.value?.get()
        set(action) {
            if (action != null) mutableMenuAction.postValue(Event(action))
        }

    private val retryMutableLiveData: MutableLiveData<RetryStatus> = MutableLiveData()
    val retryLiveData: LiveData<RetryStatus> = retryMutableLiveData

    enum class RetryStatus {
        RETRY,
        DO_NOTHING
    }

    /**
     * Starts true, which means the first failure is expected to offer a retry.
     */
    private var retryStatus = true

    private val refreshMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val refreshLiveData: LiveData<Boolean> = refreshMutableLiveData

    var shouldDismissLoader = true

    private val actionLiveData: SingleLiveEvent<Int> = SingleLiveEvent()

    private val mutableMessageData = SingleLiveEvent<String>()
    val messageData: LiveData<String> = mutableMessageData // TODO figure out what to show this in?

    // BUTTON STATE --------------------------------------------------
    private val mutableNameValidity = MutableLiveData<Boolean>()
    /**
     * Valid names get the action ink and an enabled button. Invalid names get the subdued ink and
     * a disabled button. Nothing emits until mutableNameValidity is first set.
     */
    val buttonState: LiveData<ButtonState> = Transformations.switchMap(mutableNameValidity) { isValid ->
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
    val isCompletedShownLiveData: LiveData<Boolean> = mutableIsCompletedShownLiveData

    // SIMILAR ITEMS FLOW -------------------------------------------
    private var nameAndSimilarItemsLcePair: Pair<String, Lce<List<CartProduct>>?> = Pair("", null)

    private var _actionText = MutableLiveData<DialogData?>()
    val actionText: LiveData<DialogData?> = _actionText

    // SPINNER --------------------------------------------------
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
    val shoppingListViews: LiveData<List<ShoppingListView>> = mutableShoppingListViews

    // MISC ------------------------------------------------------------------------
    internal var navigatingFrom: NavigatingFrom = NavigatingFrom.FromMenu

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

    private val _listMode: MediatorLiveData<ListMode> = MediatorLiveData()
    val listMode: LiveData<ListMode> = _listMode

    // MISC - SEGMENTED SHOPPING LIST and SEARCH TAB ----------------------------------------------------------
    private val _listSegmentedTab: MutableLiveData<String> = MutableLiveData()
    val listSegmentedTab: LiveData<String> = _listSegmentedTab

    // MISC - TOP NAV CONFIG ---------------------------------------------------------
    private val _navConfig: MutableLiveData<NavConfig> = MutableLiveData()
    val navConfig: LiveData<NavConfig> = _navConfig

    /**
     * A successful fetch rebuilds the list views. A failure is dropped, so the views keep their
     * previous contents.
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
        /**
         * Longer names are expected to be shortened to this many characters plus ELLIPSIS. For
         * example, a 20-character name would show as its first 15 characters followed by "...".
         */
        const val MAX_LIST_NAME_LENGTH = 15

        const val ELLIPSIS = "..."
    }

    internal fun isRoomMigrationToggleEnabled(): Boolean {
        return toggles[Toggle.ProductRoomMigration].isEnabled
    }

    private fun isSegmentedListMapEnabled(): Boolean {
        return toggles[Toggle.SegmentedListAndMapToggle].isEnabled
    }

    /**
     * Order matters here. Names load before observers attach, and the completed section starts out
     * shown. The listMode source is added last, so the first LAF header value triggers
     * updateListMode.
     */
    init {
        (navConfig as MutableLiveData).postValue(NavConfig())
        loadShoppingListNames()
        (isCompletedShownLiveData as MutableLiveData).value = true // load in Shopping list page so always be true

        // Track menu changes (lists or list items)
        if (isRoomMigrationToggleEnabled()) {
            // With the Room migration toggle on, the last-list flag comes from isLastShoppingList
            // instead of counting allShoppingLists in menuOptionConfig.
            updateLastListValue()
        }

        // Track modality
        (listMode as MediatorLiveData).addSource(lafHeaderUpdatedLiveData) {
            updateListMode()
        }
    }

    /**
     * Recomputed only when mutableShoppingListItems emits. Changes to isLastShoppingList alone do
     * not refresh this config until the items change again.
     */
    val menuOptionConfig: LiveData<MenuOptionVisibilityConfig> =
        Transformations.map(mutableShoppingListItems) { items ->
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
     * Derived on every items emission. The total is never stored separately, so it cannot go stale
     * against the list.
     */
    val runningTotal: LiveData<RunningTotal> =
        Transformations.map(mutableShoppingListItems) { items ->
            computeRunningTotal(items)
        }

    /**
     * Every LAF header change starts a new launch without cancelling the previous one. Posts can
     * land in any order, so the last job to finish decides the mode.
     */
    fun updateListMode(): Job = viewModelScope.launch {
        val modalityType = lafSelectors.activeModalityType()
        // Delivery and ship modalities, or a disabled segmented toggle, always force LIST before
        // any store lookup is made.
        if (modalityType == ModalityType.DELIVERY ||
            modalityType == ModalityType.SHIP ||
            !isSegmentedListMapEnabled()
        ) {
            _listMode.postValue(ListMode.LIST)
            return@launch
        }
        // Without a store id there is no layout to map, so the mode falls back to LIST.
        val storeId = lafSelectors.storeId() ?: run {
            _listMode.postValue(ListMode.LIST)
            return@launch
        }
        // A null result from shouldShowMap is treated as false, which gives LIST.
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

}
