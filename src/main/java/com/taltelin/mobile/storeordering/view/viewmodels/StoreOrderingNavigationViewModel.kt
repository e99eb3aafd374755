/*
 * Holds the store ordering flow's current screen and current error as state flows the UI observes,
 * with the mutable flows written only inside this class. Screen changes go through navigateTo or
 * the helpers built on it. Back presses map the current screen to its parent through
 * getPreviousStep. The checkout toggles rewrite the goToCheckout flag on whichever screen is
 * current. Category titles and item counts are read from the checkout's current menu, and bag
 * analytics are tagged with the screen the user is on.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.components.network_notification.NetworkStatus
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingErrors
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingNavigation
import com.taltelin.mobile.util.StringResult
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StoreOrderingNavigationViewModel @Inject constructor(
    private val orderCheckout: StoreOrderCheckout,
    networkMonitor: NetworkMonitor,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Starts on the splash screen. StateFlow drops an assignment equal to the current value, so
     * navigating to an identical state emits nothing.
     */
    private val _navigationState: MutableStateFlow<StoreOrderingNavigation> = MutableStateFlow(
        StoreOrderingNavigation.SplashScreen
    )
    val navigationState: StateFlow<StoreOrderingNavigation> = _navigationState

    /**
     * A single error slot, so a newer error replaces an older one until clearError resets it.
     */
    private val _errorState: MutableStateFlow<StoreOrderingErrors> = MutableStateFlow(
        StoreOrderingErrors.NoErrors
    )
    val errorState: StateFlow<StoreOrderingErrors> = _errorState

    /**
     * The monitor itself is exposed as the LiveData, so observers subscribe to it directly.
     */
    val networkStatusLiveData: LiveData<NetworkStatus> = networkMonitor

    /**
     * Reads the checkout's flow on each access rather than keeping its own copy.
     */
    val orderCount: StateFlow<Int>
        get() = orderCheckout.orderItemCountState

    fun displayError(error: StoreOrderingErrors) {
        _errorState.value = error
    }

    fun clearError() {
        _errorState.value = StoreOrderingErrors.NoErrors
    }

    fun goToCheckout() {
        updateCheckoutFlow(true)
    }

    fun closeCheckout() {
        updateCheckoutFlow(false)
    }

    /**
     * Only four screen types get the flag changed; on the splash screen or exit, the call does
     * nothing.
     */
    private fun updateCheckoutFlow(navigateTo: Boolean) {
        when (val currentState = _navigationState.value) {
            is StoreOrderingNavigation.MainMenu -> {
                navigateTo(currentState.copy(goToCheckout = navigateTo))
            }
            is StoreOrderingNavigation.CategoryItems -> {
                navigateTo(currentState.copy(goToCheckout = navigateTo))
            }
            is StoreOrderingNavigation.ItemSelection -> {
                navigateTo(currentState.copy(goToCheckout = navigateTo))
            }
            is StoreOrderingNavigation.ModifyCheckoutItem -> {
                navigateTo(currentState.copy(goToCheckout = navigateTo))
            }
            else -> {}
        }
    }

    /**
     * Every navigation helper funnels through here, replacing the whole state.
     */
    fun navigateTo(newState: StoreOrderingNavigation) {
        _navigationState.value = newState
    }

    /**
     * addedItemToBag only reaches the result when the user backs out of item selection into
     * category items.
     */
    fun handleBackPress(
        addedItemToBag: String = ""
    ) {
        _navigationState.value = getPreviousStep(addedItemToBag)
    }

    fun navigateToCategoryItems(
        itemSubCategoryIds: List<String>
    ) {
        navigateTo(
            StoreOrderingNavigation.CategoryItems(
                itemCategoryIds = itemSubCategoryIds,
                toolbarTitle = fetchSubCategoryTitle(itemSubCategoryIds)
            )
        )
    }

    /**
     * The category title is built now and stored in the state, so a later back press can rebuild
     * the category list without recomputing it.
     */
    fun navigateToItemSelection(
        id: String,
        viewedCategoryIds: List<String>,
        title: StringResult
    ) {
        navigateTo(
            StoreOrderingNavigation.ItemSelection(
                selectedItemId = id,
                viewedCategoryIds = viewedCategoryIds,
                viewedCategoryTitle = fetchSubCategoryTitle(viewedCategoryIds),
                toolbarTitle = title
            )
        )
    }

    /**
     * Records a cart view event scoped to the current screen; on any other screen, including
     * modify checkout item, nothing is recorded.
     */
    fun sendNavigateToBagAnalytics() {
        when (_navigationState.value) {
            is StoreOrderingNavigation.MainMenu -> {
                telemeter.record(
                    StoreOrderingEvent.MainMenu.StoreModeViewCart(
                        items = orderCheckout.currentOrder.items,
                        orderId = orderCheckout.currentOrder.orderId()
                    )
                )
            }
            is StoreOrderingNavigation.CategoryItems -> {
                telemeter.record(
                    StoreOrderingEvent.CategoryItems.StoreModeViewCart(
                        items = orderCheckout.currentOrder.items,
                        orderId = orderCheckout.currentOrder.orderId()
                    )
                )
            }
            is StoreOrderingNavigation.ItemSelection -> {
                telemeter.record(
                    StoreOrderingEvent.ItemSelection.StoreModeViewCart(
                        items = orderCheckout.currentOrder.items,
                        orderId = orderCheckout.currentOrder.orderId()
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Returns a formatted title of category name and item count. For example, ids ["a","b"] under
     * a category "Drinks" with three matching menu items yield
     * Formatted(order_ahead_category_title, "Drinks", 3).
     */
    private fun fetchSubCategoryTitle(itemSubCategoryIds: List<String>): StringResult {
        // One id names the subcategory itself; several ids name the parent category of the first
        // id. The list must be non-empty, and first() throws when no category matches.
        val categoryTitle = if (itemSubCategoryIds.size == 1) {
            orderCheckout.currentMenu?.itemCategories?.mapNotNull { category ->
                category.itemSubCategories.find { itemSubCategoryIds.first() == it.id }?.name
            }?.first() ?: ""
        } else {
            orderCheckout.currentMenu?.itemCategories?.first { category ->
                category.itemSubCategories.any {
                    it.id == itemSubCategoryIds.first()
                }
            }?.name ?: ""
        }

        // Counts menu items whose subcategory is any of the ids; orElse(0) supplies the count when
        // there is no menu.
        val numberOfItems = orderCheckout.currentMenu?.items?.filter { item ->
            itemSubCategoryIds.any { item.itemSubCategoryId == it }
        }?.size.orElse(0)

        return StringResult.Formatted(
            R.string.order_ahead_category_title,
            categoryTitle,
            numberOfItems
        )
    }

    private fun getPreviousStep(
        addedItemToBag: String
    ): StoreOrderingNavigation {
        // The when has no else, so each new navigation state needs a branch here to compile.
        return when (val currentState = _navigationState.value) {
            StoreOrderingNavigation.SplashScreen -> {
                StoreOrderingNavigation.Exit
            }
            is StoreOrderingNavigation.MainMenu -> {
                StoreOrderingNavigation.Exit
            }
            is StoreOrderingNavigation.CategoryItems -> {
                StoreOrderingNavigation.MainMenu()
            }
            is StoreOrderingNavigation.ItemSelection -> {
                // Rebuilds the category list from ids and title stored on the item selection
                // state.
                StoreOrderingNavigation.CategoryItems(
                    itemCategoryIds = currentState.viewedCategoryIds,
                    toolbarTitle = currentState.viewedCategoryTitle,
                    addedItemToBag = addedItemToBag
                )
            }
            is StoreOrderingNavigation.ModifyCheckoutItem -> {
                // Backing out of editing a checkout item returns to the main menu with checkout
                // reopened.
                StoreOrderingNavigation.MainMenu(goToCheckout = true)
            }
            StoreOrderingNavigation.Exit -> {
                StoreOrderingNavigation.Exit
            }
        }
    }
}
