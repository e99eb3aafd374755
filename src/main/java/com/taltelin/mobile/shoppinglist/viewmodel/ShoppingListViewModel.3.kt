package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.Lce
import com.taltelin.mobile.util.LiveDataBuilder
import kotlinx.coroutines.launch

class ShoppingListViewModel(
    private val shoppingListRepository: ShoppingListRepository,
    private val cartAction: CartAction,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    private var shoppingListItems: List<ShoppingListItem> = emptyList()

    private var mutableShoppingListViews = MutableLiveData<List<ShoppingListView>>()
    val mutableIsCompletedShownLiveData = MutableLiveData(false)
    private var cartCount = 0
    var shouldDismissLoader = false

    private val isLastShoppingList = MutableLiveData<Boolean>()

    private val _navConfig = MutableLiveData<NavConfig>()

    /**
     * build the list of views, to be displayed in the UI. This is the part that is responsible
     * for structuring the data and adding/removing each element
     */
    private fun createShoppingListViews(shouldDismissLoader: Boolean) {
        this.shouldDismissLoader = shouldDismissLoader
        val isInStoreMode = isInMapMode()
        // postValue lets this run from a coroutine off the main thread. If several posts land
        // before the main thread runs, observers see only the last one.
        mutableShoppingListViews.postValue(
            mutableListOf<ShoppingListView>().apply {
                when {
                    shoppingListItems.isEmpty() -> {
                        add(
                            ShoppingListView.Empty(
                                cartCount = cartCount,
                                isCartEnabled = lafSelectors.isCartEnabled()
                            )
                        )
                    }
                    else -> {
                        // all() returns true on an empty list, but this branch is reached only
                        // when shoppingListItems holds at least one item. The Completed banner and
                        // the ToaView are mutually exclusive.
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
                        val shoppingGroup = LinkedHashMap<String, MutableList<ShoppingListItem>>()

                        if (!isStoreModeSort()) {
                            shoppingListItems.forEach { item ->
                                val key = when {
                                    // The checks run in order: a checked item goes to "Completed"
                                    // even if it is ship-only, and ship-only products go to "Not
                                    // Available" before any category, name or aisle grouping
                                    // applies.
                                    item.isChecked -> "Completed"
                                    item.itemType == ShoppingListItemType.PRODUCT &&
                                        (item as ProductShoppingListItem).product.isShipOnly -> "Not Available"
                                    categorySort -> item.categoryName
                                    // This takes the first character of the name and throws on an
                                    // empty name. For example, "Apples" and "Avocado" share the
                                    // group "A".
                                    nameToggle -> item.name[0].toString()
                                    else -> item.aisleDescription
                                }
                                shoppingGroup.getOrPut(key) { mutableListOf() }.add(item)
                            }
                        } else {
                            shoppingListItems.forEach { item ->
                                val key = if (item.isChecked) "Completed" else "Store Layout"
                                shoppingGroup.getOrPut(key) { mutableListOf() }.add(item)
                            }
                        }

                        // Groups are visited in first-seen order, since shoppingGroup is a
                        // LinkedHashMap. Ordinary groups are added straight to the list, while
                        // "Completed" and "Not Available" rows are collected in checkedItems and
                        // appended after every ordinary group.
                        shoppingGroup.forEach {
                            val isCompletedHeader = it.key == "Completed"
                            val isNotAvailable = it.key == "Not Available"
                            val isSpecialHeader = isCompletedHeader || isNotAvailable
                            if (isSpecialHeader) {
                                // In map mode the "Not Available" header is dropped but the
                                // "Completed" header is kept; outside map mode both special
                                // headers are shown.
                                if (!isInStoreMode || isCompletedHeader) {
                                    checkedItems.add(
                                        ShoppingListView.Header(
                                            isCompleted = it.key == "Completed",
                                            isNotAvailable = it.key == "Not Available"
                                        )
                                    )
                                }
                            } else if (!isInStoreMode) {
                                add(ShoppingListView.Header(group = it.key))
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

                        // In map mode a trailing spacer always ends the list. Map mode is read
                        // again here, so it may differ from isInStoreMode captured at the start.
                        if (isInMapMode()) {
                            add(ShoppingListView.EmptySpaceView)
                        }
                    }
                }
            }
        )
    }

    private fun getIsAlphabeticalSort(): Boolean {
        val sortOrder = sortOrder
        return sortOrder == ShoppingListSort.ALPHABETICAL_ASC ||
            sortOrder == ShoppingListSort.ALPHABETICAL_DESC
    }

    /**
     * The cart count is fetched before the views are rebuilt, so the Empty view shows the fresh
     * count, and the loader is flagged for dismissal.
     */
    private fun getCartCountInEmptyView() = viewModelScope.launch {
        cartCount = cartAction.getCartItemsCount()
        createShoppingListViews(true)
    }

    private fun getItemView(
        item: ShoppingListItem,
        isCategorySort: Boolean,
        inStoreMode: Boolean
    ): ShoppingListView {
        // The same name and similar-items pair is handed to every free-form view built in one
        // pass.
        val nameKey = nameAndSimilarItemsLcePair
        return if (item is FreeformShoppingListItem ||
            item is WeeklyAdShoppingListItem && item.treatAsFreeform()
        ) {
            ShoppingListView.FreeForm(item, item.isChecked, nameKey, inStoreMode)
        } else {
            ShoppingListView.Product(item, isCategorySort, item.isChecked, inStoreMode)
        }
    }

    /**
     * Updates the navconfig to take in to account changes to the shopping list
     */
    private fun updateIsMovableItemPresent() = viewModelScope.launch {
        // Without a config this posts null, so observers are still notified.
        navConfig.value?.also { navConfig ->
            navConfig.setShowAddToCartLayout(
                canAddToCart = cartAction.canItemsMoveToCart(
                    itemsList = getUncheckedItemsInList()
                ) && !isInMapMode()
            )
            _navConfig.postValue(navConfig)
        } ?: _navConfig.postValue(null) //navconfig may not be initialized yet
    }

    private fun getCheckedItemsInList() = shoppingListItems.filter {
        it.isChecked
    }

    private fun getUncheckedItemsInList() = shoppingListItems.filter {
        !it.isChecked
    }

    fun onMoveItemsToCart() = viewModelScope.launch {

        val uncheckedItems = getUncheckedItemsInList()
        val (addableItems, cartResult) = cartAction.moveAddableItemsToCart(uncheckedItems)

        // When nothing could be added, no item is changed and no result dialog is shown.
        if (addableItems.isEmpty()) return@launch

        // Count of unchecked items that could not be moved, e.g. 5 unchecked with 3 added gives 2.
        val displayFailedItems = uncheckedItems.size - addableItems.size

        // Mark the added items as completed in the shopping list
        addableItems.forEach { item ->
            item.toggleCheckedStatus()
            // Only items that are already synced are set to UPDATE; any other pending action is
            // kept.
            if (item.syncAction == ShoppingListItemSyncAction.SYNCED) item.syncAction =
                ShoppingListItemSyncAction.UPDATE
            // The item update goes to one of two stores, chosen by the Room migration toggle.
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.updateShoppingListItem(item = item)
            } else {
                shoppingListRepository.updateItem(shoppingListItem = item)
            }
        }
        // This runs once after all the updates, so every moved item is queued together.
        addToInFlightQueue(ShoppingListItemSyncAction.UPDATE, addableItems)
        setAction(ShoppingListAction.ShowMoveToCartResultDialog(Pair(cartResult, displayFailedItems)))
    }

    fun getSortOptions(): LiveData<List<ShoppingListSort>> = LiveDataBuilder.create(
        ShoppingListSort.getEnabledOptions(
            toggles = toggles,
            hasStoreWithMap = doesStoreHaveMaps()
        )
    )

    fun syncShoppingLists() = viewModelScope.launch {
        syncAndUpdateLists()
    }

    /**
     * The pair starts with an empty name and a Loading state.
     */
    private var nameAndSimilarItemsLcePair = Pair<String, Lce<List<CartProduct>>>("", Lce.Loading())

    /**
     * Evaluate the visibility of each item within the menu options
     */
    val menuOptionConfig: LiveData<MenuOptionVisibilityConfig> =
        Transformations.map(shoppingListItemsLiveData) { shoppingListItems ->
            MenuOptionVisibilityConfig(
                isSortEnabled = shoppingListItems.isNotEmpty(),
                isDeleteCompletedEnabled = shoppingListItems.isNotEmpty() &&
                    !shoppingListItems.all { it.isChecked },
                isRenameEnabled = shoppingListItems.isNotEmpty(),
                isClearAllEnabled = shoppingListItems.any { item -> item.isChecked },
                isMoveToCartEnabled = shoppingListItems.any { item -> item.isChecked },
                isShoppingListDeleteEnabled = (
                    if (isRoomMigrationToggleEnabled()) {
                        // This may be null until the value is loaded, and null does not equal
                        // false, so deletion stays disabled until then.
                        isLastShoppingList.value
                    } else {
                        // On this path, delete is enabled only when more than one shopping list
                        // exists.
                        shoppingListRepository.allShoppingLists.size == 1
                    }
                    ) == false
            )
        }
}
