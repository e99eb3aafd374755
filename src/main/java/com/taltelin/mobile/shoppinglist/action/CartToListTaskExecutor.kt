/*
 * Copies shopping cart items into the active shopping list and reports the copy to analytics. The
 * suspend path fetches the store's cart and caps it at 250 items. It merges entries that share a
 * UPC into one list item with the summed quantity and logs the add-all event. It then writes
 * through either the Room-backed repo or the legacy shoppingListRepo, chosen by the
 * ProductRoomMigration toggle. The in-store path instead writes one list item per cart item
 * straight into the legacy repository and saves the list once at the end.
 */
package com.taltelin.mobile.shoppinglist.action

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.taltelin.mobile.analyticsmanager.shoppingList.AddAllItemsToListAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartToListTaskExecutor @Inject constructor(
    var executor: @JvmSuppressWildcards Executor,
    var cartHelper: @JvmSuppressWildcards CartHelper,
    var shoppingListRepo: @JvmSuppressWildcards ShoppingListRepository,
    val taltelinContext: @JvmSuppressWildcards TaltelinContext,
    val addAllItemsToListAnalytics: AddAllItemsToListAnalytics,
    val toggles: Toggles,
    val repo: ShoppingListRepo,
    val shoppingListInteractor: ShoppingListInteractor
) {

    /**
     * Decides where addCartItemsToList reads the active list from; the write step there checks the
     * same toggle directly.
     */
    private fun isRoomMigrationToggleEnabled() = toggles[Toggle.ProductRoomMigration].isEnabled

    /*  ======================================================
        Cart to List
        ====================================================== */

    @WorkerThread
    fun copyCartItemsToInstoreList(cartItems: List<CartItem>) {
        // Every new item is tied to this list's rowId, and this same object collects the count
        // increments before it is saved.
        val list = shoppingListRepo.activeList
        var item: ShoppingListItem
        for (cartItem in cartItems) {
            // Unlike cartToListItems, cart items with the same UPC are not merged here, and each
            // cart item's special instructions are kept.
            item = ProductShoppingListItem(
                cartItem,
                0,
                list.rowId,
                cartItem.specialInstructions,
                cartItem.cartQuantity,
                false,
                ShoppingListItemSyncAction.ADD,
                null
            )
            shoppingListRepo.createShoppingListItem(item)
            list.increaseItemCount()
        }
        // Saved once after the loop, so observers are notified a single time with the final item
        // count.
        shoppingListRepo.updateListAndNotifyItemObserver(list)
    }

    suspend fun copyCartItemsToList(modalityType: ModalityType, storeId: StoreId) {
        val cartItems = cartHelper.getCartItemList(storeId, null)
        // take keeps at most the first 250 cart items in their order; a shorter cart is passed on
        // whole.
        val filteredCartItems = cartItems.take(250)
        addCartItemsToList(modalityType, storeId.division, storeId.store, filteredCartItems)
    }

    /*  ======================================================
        Cart to List
        ====================================================== */
    @VisibleForTesting
    @WorkerThread
    suspend fun addCartItemsToList(
        modalityType: ModalityType,
        divNumber: String,
        storeNumber: String,
        cartItems: List<CartItem>
    ) {
        // The list lookup, item building, analytics and write all run on the IO dispatcher, off
        // the caller's dispatcher.
        withContext(Dispatchers.IO) {
            val list: ShoppingList = if (!isRoomMigrationToggleEnabled()) {
                shoppingListRepo.activeList
            } else {
                repo.getActiveShoppingList()
            }
            val remoteListItems = cartToListItems(cartItems, list.rowId)
            val minNumberOfLists: Int = shoppingListInteractor.getNumberOfLists()
            // Analytics is sent before the write and uses the unmerged cart items, together with
            // the current number of lists.
            logAddAllToListAnalytics(cartItems, modalityType, minNumberOfLists)

            // Only the legacy write also takes the division and store numbers.
            if (toggles[Toggle.ProductRoomMigration].isEnabled) {
                repo.insertOrUpdateShoppingListItems(list, remoteListItems)
            } else {
                shoppingListRepo.insertOrUpdateItems(
                    list,
                    remoteListItems,
                    divNumber,
                    storeNumber
                )
            }
        }
    }

    private fun logAddAllToListAnalytics(
        cartItems: List<CartItem>,
        modalityType: ModalityType,
        minNumberOfLists: Int
    ) {
        val productMap = getProductQuantityMap(cartItems)
        addAllItemsToListAnalytics.sendAddAllItemsToListAnalytics(
            null,
            productMap,
            modalityType,
            AddToListComponentName.AddAllCart,
            AnalyticsPageName.CartAndList.List,
            minNumberOfLists
        )
    }

    @WorkerThread
    private fun cartToListItems(
        items: List<CartItem>,
        activeList: Long
    ): List<ShoppingListItem> {
        // groupBy keeps UPCs in the order they first appear, and the first cart item of each group
        // supplies the product data. For example, two items with UPC A and quantities 2 and 3
        // become one list item with quantity 5; special instructions are dropped.
        val map = items.groupBy { it.upc }
        val list = map.mapTo(ArrayList(map.size)) {
            val cartItems = it.value[0]
            var quantity = 0
            it.value.forEach { cartItem -> quantity += cartItem.cartQuantity }
            ProductShoppingListItem(
                cartItems,
                0,
                activeList,
                null,
                quantity,
                false,
                ShoppingListItemSyncAction.ADD,
                null
            )
        }
        return list
    }

    /**
     * Each cart item is used as the EnrichedProduct key, so every distinct product maps to its own
     * cart quantity. If two items are equal as keys, the later quantity replaces the earlier one
     * instead of being added to it.
     */
    private fun getProductQuantityMap(cartItems: List<CartItem>): HashMap<EnrichedProduct, Int> {
        val productQuantityMap = HashMap<EnrichedProduct, Int>()
        cartItems.map {
            productQuantityMap[it] = it.cartQuantity
        }
        return productQuantityMap
    }
}
