package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.Lce
import com.taltelin.mobile.util.app.ApplicationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingListViewModel(
    private val shoppingListRepository: ShoppingListRepository,
    private val cartAction: CartAction,
    private val shoppingListAnalytics: ShoppingListAnalytics,
    private val searchAction: SearchAction,
    private val shoppingListRepo: ShoppingListRepo,
    private val lafSelectors: LAFSelectors
    ) : ViewModel() {

    // Free-form item name paired with the state of its similar-items search
    private var nameAndSimilarItemsLcePair: Pair<String, Lce<List<CartProduct>>?> = Pair("", null)

    fun undoDelete(item: ShoppingListItem) = viewModelScope.launch {
        // The toggle picks the repository. Items whose sync action is ADD are created again, and
        // all others are restored by an update.
        if (isRoomMigrationToggleEnabled()){
            if (item.syncAction == ShoppingListItemSyncAction.ADD) {
                // create list item
                shoppingListRepo.addItemToShoppingList(
                    shoppingListRepo.getActiveShoppingList(),
                    item
                )
                // The Room path refreshes the last list value before reloading the views. The
                // older repository path only reloads the views.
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

    fun onAddCartItemsToList() = viewModelScope.launch {
        val modality = lafSelectors.activeModalityType()
        val storeId = lafSelectors.storeId()

        // Copying the cart needs both a modality and a store. If either is missing, nothing is
        // copied and the views are not reloaded.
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
     * Runs on the IO dispatcher, so loadListViews is also called from that dispatcher here.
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

    fun itemAction(action: ItemAction?, item: ShoppingListItem?, position: Int) = viewModelScope.launch {
        performItemAction(action, item, this@ShoppingListViewModel, position)
    }

    fun showPriceDisclaimerDialog() {
        setAction(ShoppingListAction.ShowPriceDisclaimer)
    }

    /**
     * Does nothing when no store is selected, so the similar-items state is left as it was.
     * Otherwise the item is marked loading and the views are rebuilt before the search starts, so
     * the loader shows while the request runs.
     */
    fun findItemFor(itemName: String) = viewModelScope.launch {
        val storeId = lafSelectors.storeId() ?: return@launch
        nameAndSimilarItemsLcePair = Pair(itemName, Lce.loading())
        createShoppingListViews(shouldDismissLoader = true)

        val result = searchAction.fetchSimilarItemsForFreeFormItem(itemName, storeId.division, storeId.store)

        // A failed search clears the state back to null and shows an error dialog. An empty result
        // is kept as an Lce error instead, so the views can show "cannot find products" for that
        // item without a dialog.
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

            // Analytics are sent for both empty and non-empty results, but never when the search
            // itself fails.
            shoppingListAnalytics.sendFindItemsForAnalytics(resultData, itemName)
            createShoppingListViews(shouldDismissLoader = true)
        }
    }

    /**
     * Keeps the item name but drops its search state, which removes the similar-items results from
     * the rebuilt views.
     */
    fun clearSimilarItemsData(itemName: String) {
        nameAndSimilarItemsLcePair = Pair(itemName, null)
        createShoppingListViews(shouldDismissLoader = true)
    }
}
