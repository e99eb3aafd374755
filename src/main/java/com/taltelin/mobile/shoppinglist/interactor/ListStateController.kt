/*
 * Holds the list library's shared screen state in one injected singleton, so every consumer reads
 * and writes the same values. The current action, page, bottom bar, detail page and navigation
 * origin each live in a private MutableStateFlow exposed read-only. Callers change them only
 * through the update methods, which assign private properties whose setters push into the flows.
 * Items moved to the cart travel through LiveData instead, and two plain fields carry layout and
 * clean-up flags that nothing observes.
 */
package com.taltelin.mobile.shoppinglist.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.model.BottomBarState
import com.taltelin.mobile.shoppinglist.ui.model.DetailPageState
import com.taltelin.mobile.shoppinglist.ui.model.ListAction
import com.taltelin.mobile.shoppinglist.ui.model.ListLayoutState
import com.taltelin.mobile.shoppinglist.ui.model.PageState
import com.taltelin.mobile.shoppinglist.ui.model.ToolbarButtonState
import com.taltelin.mobile.util.Event
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This is a state control class used by the list library to hold the state of the list library and its detail section
 */
@Singleton
class ListStateController @Inject constructor() {
    /**
     * Starts as ListAction.None inside an Event, so collectors get a value before any update.
     */
    private val _selectedAction = MutableStateFlow<Event<ListAction>>(Event(ListAction.None))
    val selectedAction: StateFlow<Event<ListAction>> = _selectedAction
    private var action: ListAction
        get() = selectedAction.value.peek()
        set(value) {
            // Each assignment wraps the action in a new Event rather than mutating the current
            // one.
            _selectedAction.value = Event(value)
        }

    /**
     * The initial page is the list library, with the create-list toolbar button shown and the FAB
     * hidden.
     */
    private val _pageState = MutableStateFlow<PageState>(
        PageState.ListLibrary(
            ToolbarButtonState.CreateList(
                shouldShowToolbarButton = true,
                shouldShowFabButton = false
            )
        )
    )
    val currentPageState: StateFlow<PageState> = _pageState
    private var pageState: PageState
        get() = currentPageState.value
        set(value) {
            _pageState.value = value
        }

    private val _bottomBarState = MutableStateFlow<BottomBarState>(BottomBarState.None)
    val currentBottomBarState: StateFlow<BottomBarState> = _bottomBarState
    private var bottomBarState: BottomBarState
        get() = currentBottomBarState.value
        set(value) {
            _bottomBarState.value = value
        }

    /**
     * Details start as DetailPageState.None until updateDetailsState is called.
     */
    private val _detailsPageController = MutableStateFlow<DetailPageState>(
        DetailPageState.None
    )
    val currentDetailsState: StateFlow<DetailPageState> = _detailsPageController
    private var detailsState: DetailPageState
        get() = currentDetailsState.value
        set(value) {
            _detailsPageController.value = value
        }

    private val _navigatingFrom = MutableStateFlow<NavigatingFrom>(
        NavigatingFrom.FromMenu
    )
    val navigatingFrom: StateFlow<NavigatingFrom> = _navigatingFrom
    private var navFrom: NavigatingFrom
        get() = navigatingFrom.value
        set(value) {
            _navigatingFrom.value = value
        }

    /**
     * Starts as an empty list rather than null, so observers can iterate without a null check.
     */
    private val _moveToCartItems = MutableLiveData<List<ShoppingListItem>>(emptyList())
    val moveToCartItems: LiveData<List<ShoppingListItem>> = _moveToCartItems

    /**
     * Neither field is observable, so readers see a change only when they next read it;
     * listLayoutState stays null until assigned.
     */
    var listLayoutState: ListLayoutState? = null
    var shouldShowWeeklyAdCleanUp: Boolean = false

    /**
     * StateFlow updates are synchronous, so a read of selectedAction.value right after this call
     * already returns the new Event.
     */
    fun updateAction(action: ListAction) {
        this.action = action
    }

    fun updateBottomBarState(bottomBarState: BottomBarState) {
        this.bottomBarState = bottomBarState
    }

    fun updatePageState(pageState: PageState) {
        this.pageState = pageState
    }

    fun updateDetailsState(state: DetailPageState) {
        this.detailsState = state
    }

    fun updateNavigatingFrom(navigatingFrom: NavigatingFrom) {
        this.navFrom = navigatingFrom
    }

    /**
     * postValue hands the list to the main thread later, so it may be called from any thread; if
     * several posts land before the main thread runs, observers receive only the last list.
     */
    fun updateMoveToCartListItems(items: List<ShoppingListItem>) {
        _moveToCartItems.postValue(items)
    }
}
