/*
 * Backs the in-store map's shopping-list panel. It reacts to map states from MapStateChanger,
 * builds the rows the panel shows and publishes them as InStoreShoppingListData through LiveData.
 * User taps come back through onInStoreListDataItemSelected and usually turn into new map states.
 * For example, choosing an empty list emits EmptyShoppingList, and the collector started by
 * startObservingForStates then builds the ways to fill that list. The published panel state and a
 * show-add-new-items flag are shared by these paths.
 */
package com.taltelin.mobile.instore.map.shoppinglist.model

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InStoreShoppingListViewModel @Inject constructor(
    private val context: Context,
    private val shoppingListHelper: InStoreMapShoppingListHelper,
    private val mapStateChanger: MapStateChanger,
    private val lafSelectors: LAFSelectors,
    private val bannerAnalytics: BehavioralAnalytics
) : ViewModel() {

    private var shoppingLists: List<ShoppingList>? = null
    private val _shoppingListData = MutableLiveData<InStoreShoppingListData>()

    /**
     * Reads return the value last delivered on the main thread, and writes go through postValue,
     * so a value set a moment ago may not be readable yet.
     */
    private var currentShoppingListDataItem: InStoreShoppingListData?
        get() = shoppingListData.value
        set(value) {
            _shoppingListData.postValue(value)
        }

    val shoppingListData: LiveData<InStoreShoppingListData> = _shoppingListData

    /**
     * Controls whether the AddNewItems row is offered for a list chosen from the picker. It starts
     * true, and only openShoppingList turns it off for the rest of this ViewModel's life.
     */
    private val _shouldShowNewItems = MutableLiveData<Boolean>()
    init {
        _shouldShowNewItems.postValue(true)
    }

    /**
     * A null or empty result publishes nothing, so the panel keeps whatever it showed before.
     */
    fun fetchShoppingLists() = viewModelScope.launch {
        shoppingLists = shoppingListHelper.getAllShoppingLists()

        with(shoppingLists) {
            if (!this.isNullOrEmpty()) {
                buildShoppingLists(this)
            }
        }
    }

    /**
     * Each list becomes one row, and a CreateNewList row is always appended last. For example, two
     * lists give three rows, with create-new third.
     */
    private fun buildShoppingLists(shoppingLists: List<ShoppingList>) {
        val getShoppingLists = shoppingLists.map {
            InStoreListDataItem(InStoreShoppingListItemType.InStoreShoppingListItem(it))
        }.toMutableList()

        getShoppingLists.add(
            InStoreListDataItem(
                InStoreShoppingListItemType.CreateNewList(context.getString(R.string.map_shopping_list_create_new_list))
            )
        )

        currentShoppingListDataItem = InStoreShoppingListData.ShowShoppingLists(getShoppingLists.toList())
    }

    /**
     * Routes a tapped row by its type. Only CreateNewList and ViewPreviousPurchases set panel
     * state directly; the other rows act through map state, the active list or the cart.
     */
    fun onInStoreListDataItemSelected(dataItem: InStoreListDataItem) {
        when (dataItem.listItemType) {
            is InStoreShoppingListItemType.InStoreShoppingListItem -> {
                onShoppingListItemSelected(dataItem.listItemType.shoppingList)
            }
            is InStoreShoppingListItemType.CreateNewList -> {
                currentShoppingListDataItem = InStoreShoppingListData.CreateNewShoppingList
            }
            is InStoreShoppingListItemType.AddNewItems -> {
                launchSearch()
            }
            is InStoreShoppingListItemType.CreateListFromCart -> {
                createListFromCart()
            }
            is InStoreShoppingListItemType.ViewPreviousPurchases -> {
                // The analytics scenario is sent before the state changes, and the
                // NavigateToPreviousPurchases state is what onResume later uses to reselect the
                // active list.
                bannerAnalytics.sendScenario {
                    StartNavigateScenario(
                        pageName = AnalyticsPageName.CartAndList.List,
                        componentName = ComponentName.WayfinderPickYourList,
                        usageContext = UsageContext.Custom(VIEW_PAST_PURCHASES),
                        exitAppType = StartNavigateExitApp.IsNotLeavingApp
                    )
                }
                currentShoppingListDataItem = InStoreShoppingListData.NavigateToPreviousPurchases
            }
        }
    }

    private fun launchSearch() {
        // A fresh random string is used for each call, so no two search requests carry the same
        // query value.
        val searchQuery = UUID.randomUUID().toString()
        mapStateChanger.updateMapState(MapStateChanger.MapState.InitiateSearch(searchQuery))
    }

    /**
     * Does nothing when no store id is available. The panel moves to the selected list only if it
     * was still showing the load-items options when the helper call finished, and it uses the list
     * held in that state.
     */
    private fun createListFromCart() = viewModelScope.launch {
        val storeId = lafSelectors.storeId() ?: return@launch
        val modalityType = lafSelectors.getActiveModalityType()

        shoppingListHelper.createListFromCart(modalityType, storeId)

        val currentShoppingListData = currentShoppingListDataItem
        if (currentShoppingListData is InStoreShoppingListData.ShowLoadItemToList) {
            mapStateChanger.updateMapState(
                MapStateChanger.MapState.SelectedShoppingList(currentShoppingListData.shoppingList)
            )
        }
    }

    /**
     * The collection runs until viewModelScope is cancelled, so each call adds another collector.
     * States other than the three matched here are ignored.
     */
    fun startObservingForStates() {
        viewModelScope.launch {
            mapStateChanger.mapStateFlow.collect { state ->
                when {
                    state == MapStateChanger.MapState.ShoppingLists -> {
                        fetchShoppingLists()
                    }
                    state is MapStateChanger.MapState.EmptyShoppingList -> {
                        buildWaysToLoadItemsToList(state.shoppingList, state.shouldShowAddNewItems)
                    }
                    state is MapStateChanger.MapState.OnNewShoppingListCreated -> {
                        processNewShoppingListStatus(state.shoppingListStatus)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun processNewShoppingListStatus(shoppingListStatus: MapStateChanger.CreateNewShoppingListStatus) {
        // A success without a list, or a failure without a message, changes nothing.
        if (shoppingListStatus.success) {
            if (shoppingListStatus.shoppingList.isPresent) {
                // Emitting EmptyShoppingList sends the new list back through the collector, which
                // then builds its load-items options.
                mapStateChanger.updateMapState(
                    MapStateChanger.MapState.EmptyShoppingList(shoppingListStatus.shoppingList.get())
                )
            }
        } else {
            // display an error
            if (shoppingListStatus.errorMessage.isPresent) {
                currentShoppingListDataItem = InStoreShoppingListData.CreateNewShoppingListError(
                    shoppingListStatus.errorMessage.get()
                )
            }
        }
    }

    private fun updateMapStateToList(shoppingList: ShoppingList, shouldShowAddNewItems: Boolean = true) {
        // A count of zero or below counts as empty. For example, itemCount 0 emits
        // EmptyShoppingList, while 3 emits SelectedShoppingList.
        if (shoppingList.itemCount <= 0) {
            mapStateChanger.updateMapState(
                MapStateChanger.MapState.EmptyShoppingList(shoppingList, shouldShowAddNewItems)
            )
        } else {
            mapStateChanger.updateMapState(
                MapStateChanger.MapState.SelectedShoppingList(shoppingList)
            )
        }
    }

    private fun onShoppingListItemSelected(shoppingList: ShoppingList) {
        // The flag falls back to true if nothing has been delivered yet.
        val shouldShowNewItems = _shouldShowNewItems.value ?: true
        // Setting the active list runs in its own coroutine, so the map state below is emitted
        // without waiting for it to finish.
        updateActiveShoppingList(shoppingList)
        updateMapStateToList(shoppingList, shouldShowNewItems)
    }

    private fun updateActiveShoppingList(shoppingList: ShoppingList) = viewModelScope.launch {
        shoppingListHelper.setActiveList(shoppingList)
    }

    @VisibleForTesting
    internal fun buildWaysToLoadItemsToList(shoppingList: ShoppingList, shouldShowAddNewItems: Boolean) =
        viewModelScope.launch {
            // Without a store id no options are published.
            val storeId = lafSelectors.storeId() ?: return@launch
            val optionsToLoadItemToList = mutableListOf<InStoreListDataItem>()

            // The rows are built in a fixed order: AddNewItems (optional), CreateListFromCart
            // (when the cart has items) and ViewPreviousPurchases (always). For example, with the
            // flag false and an empty cart, only ViewPreviousPurchases is shown.
            if (shouldShowAddNewItems) {
                optionsToLoadItemToList.add(
                    InStoreListDataItem(InStoreShoppingListItemType.AddNewItems(context.getString(R.string.map_shopping_list_add_new_items)))
                )
            }

            // The first element of the pair is used as the item count and the second as the total,
            // which is formatted into the label.
            val cartTotalAndCount = shoppingListHelper.getCartTotalAndCount(storeId, BasketType.FULFILLABLE, null)
            if (cartTotalAndCount.first.toInt() >= 1) {
                optionsToLoadItemToList.add(
                    InStoreListDataItem(
                        InStoreShoppingListItemType.CreateListFromCart(
                            title = context.getString(R.string.map_shopping_list_create_list_from_cart),
                            count = cartTotalAndCount.first.toInt(),
                            totalValue = context.getString(R.string.map_shopping_list_cart_total, cartTotalAndCount.second)
                        )
                    )
                )
            }

            optionsToLoadItemToList.add(
                InStoreListDataItem(
                    InStoreShoppingListItemType.ViewPreviousPurchases(
                        context.getString(R.string.map_shopping_list_view_past_purchases)
                    )
                )
            )

            // The target list is stored with the options so createListFromCart can select it
            // afterwards.
            currentShoppingListDataItem = InStoreShoppingListData.ShowLoadItemToList(
                optionsToLoadItemToList,
                shoppingList
            )
        }

    fun onResume() = viewModelScope.launch {
        // Restore the state that was shown before leaving the screen
        val loadResult = currentShoppingListDataItem
        // Only two states are restored. A pending previous-purchases navigation reselects the
        // active list, and a list picker is refetched. Every other state is left as it is.
        when {
            loadResult == InStoreShoppingListData.NavigateToPreviousPurchases -> {
                onShoppingListItemSelected(shoppingListHelper.getActiveList())
            }
            loadResult is InStoreShoppingListData.ShowShoppingLists -> {
                fetchShoppingLists()
            }
        }
    }

    fun openShoppingList(shoppingList: ShoppingList) {
        // Posting false here also hides AddNewItems for lists picked from the picker later.
        _shouldShowNewItems.postValue(false)
        // False is passed directly because the flag posted above may not be readable yet.
        updateMapStateToList(shoppingList, false)
    }

    /**
     * Each subclass is one thing the panel can show or do. Two of them are objects, so onResume
     * compares them by equality, while the data classes are matched by type.
     */
    sealed class InStoreShoppingListData {
        data class ShowShoppingLists(val shoppingLists: List<InStoreListDataItem>) : InStoreShoppingListData()
        data class ShowLoadItemToList(
            val optionsToLoadItemToList: List<InStoreListDataItem>,
            val shoppingList: ShoppingList
        ) : InStoreShoppingListData()
        object CreateNewShoppingList : InStoreShoppingListData()
        data class CreateNewShoppingListError(val errorMessage: String) : InStoreShoppingListData()
        object NavigateToPreviousPurchases : InStoreShoppingListData()
    }

    companion object {
        /**
         * Sent as the custom usage context when past purchases are opened.
         */
        const val VIEW_PAST_PURCHASES = "view past purchases"
    }
}
