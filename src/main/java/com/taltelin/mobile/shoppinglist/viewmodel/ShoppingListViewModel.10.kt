package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.action.AuthStatus
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.action.SubComAction
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceResult
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.util.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShoppingListViewModel constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListWebServiceInteractor: ShoppingListWebServiceInteractor,
    private val shoppingListAnalytics: ShoppingListAnalytics,
    private val storeModeStatus: StoreModeStatus,
    private val subComAction: SubComAction,
    private val authStatus: AuthStatus,
    private val shoppingListRepo: ShoppingListRepo,
) : ViewModel() {

    private val menuAction: LiveData<Event<ShoppingListAction>> = MutableLiveData()

    private val retryMutableLiveData: MutableLiveData<RetryStatus> = MutableLiveData()
    private var retryStatus = true
    private val refreshMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var navigatingFrom: NavigatingFrom

    private val _fragmentTag = MutableLiveData<FragmentState>()

    /**
     * The mode is fixed at construction from the feature flag, so map tabs never appear later in a
     * session that started in LIST mode.
     */
    private val listMode: LiveData<ListMode> = MutableLiveData(if (FeatureFlags.Shopping.IS_MAP_LIST_VIEW_ENABLED) ListMode.MAP_AND_LIST else ListMode.LIST)
    private val _listSegmentedTab = MutableLiveData<String>()

    private val _navConfig = MutableLiveData(NavConfig())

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
        // Only the lone placeholder list qualifies: exactly one list, no server id and an empty
        // name. Zero lists, two lists, or a named or saved list return without a network call.
        if (allLists.size != 1 || allLists[0].shoppingListId != null || allLists[0].name.isNotEmpty()) {
            return@launch
        }
        refreshMutableLiveData.postValue(true)
        val result = shoppingListWebServiceInteractor.createNewShoppingList("My Shopping List")
        if (result is ShoppingListWebServiceResult.Error) {
            // retryStatus starts true, so the first Error posts RETRY and leaves the refresh flag
            // set; every later Error clears the refresh flag and posts DO_NOTHING instead.
            if (retryStatus) {
                retryStatus = false
                retryMutableLiveData.postValue(RetryStatus.RETRY)
                return@launch
            }
            refreshMutableLiveData.postValue(false)
            retryMutableLiveData.postValue(RetryStatus.DO_NOTHING)
            return@launch
        }
        // Any result that is neither Error nor Success ends here with no retry or refresh update.
        if (result !is ShoppingListWebServiceResult.Success) {
            return@launch
        }
        retryMutableLiveData.postValue(RetryStatus.DO_NOTHING)
        refreshMutableLiveData.postValue(false)
        val createdList = result.data
        // A created list with an empty name is not stored as the active list, but the analytics
        // and reloads below still run.
        if (createdList.name.isNotEmpty()) {
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.addActiveShoppingList(createdList)
            } else {
                shoppingListRepository.addActiveShoppingList(createdList)
            }
        }
        // navigatingFrom is lateinit; if nothing has assigned it before a successful create, this
        // read throws.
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
     * Compares against the same literal that onMapTabSelected posts, so both strings must change
     * together.
     */
    private fun isMapViewTabSelected() = listMode.value == ListMode.MAP_AND_LIST && _listSegmentedTab.value == "Store Map View"

    fun shouldShowMapTabs() = listMode.value == ListMode.MAP_AND_LIST

    fun isUnauthenticated(): Boolean {
        return !authStatus.isAuthenticated()
    }

    override fun onCleared() {
        super.onCleared()
        // Only shoppingListRepository is told to stop observing, whichever toggle state chose the
        // repository.
        shoppingListRepository.stopObserving()
    }

    /**
     * A null or unknown tab string changes nothing.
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

    private fun navigateToMap(): Job = viewModelScope.launch {
        // Add and scanner are turned off while the map tab shows; resetNavConfig restores the
        // defaults.
        _navConfig.postValue(NavConfig(isAddEnabled = false, isScannerEnabled = false))
        val shoppingList =
            if (!isRoomMigrationToggleEnabled()) shoppingListRepository.activeList
            else shoppingListRepo.getActiveShoppingList()
        setAction(ShoppingListAction.OpenMapTab(shoppingList))
    }

    fun loadLastPage() {
        // Reopens the map only when returning from search while the map tab is still selected.
        if (isMapViewTabSelected() && menuAction.value?.peek() == ShoppingListAction.NavigateToSearchActivity) {
            navigateToMap()
        }
    }

    /**
     * Reads the last value already delivered; a tag posted by setCurrentTag is not seen until the
     * main thread applies it.
     */
    fun isFromSortPage() = _fragmentTag.value?.currentTag == "ShoppingListSort"

    /**
     * The previous tag is taken from the current value at call time, so two quick calls before the
     * first post lands both record the same previous tag.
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

    companion object

    /**
     * buttonTextColor is a theme attribute reference, not a resolved colour.
     */
    data class ButtonState(
        @AttrRes val buttonTextColor: Int,
        val isEnabled: Boolean,
    )

    enum class ListMode {
        MAP_AND_LIST,
        LIST
    }

    data class FragmentState(
        val currentTag: String?,
        val previousTag: String?
    )

    enum class RetryStatus {
        RETRY, DO_NOTHING
    }

    data class DialogData(
        @StringRes val dialogTitle: Int,
        @StringRes val actionButtonText: Int,
        val currentShoppingListName: String = "",
    )
}
