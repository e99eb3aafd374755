package com.taltelin.mobile.shoppinglist.interactor

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceResult
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.ui.model.RunningTotal
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The one place the screens go through to read and change shopping lists and their items. While
 * the ProductRoomMigration toggle is on the Room store ([ShoppingListRepo]) holds the lists,
 * otherwise the older SQL store ([ShoppingListRepository]) does.
 */
class ShoppingListInteractor @Inject internal constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListWebServiceInteractor: ShoppingListWebServiceInteractor,
    private val shoppingListRepo: ShoppingListRepo,
    private val toggles: Toggles
) {

    /**
     * What a screen keeps while it asks the user to create a list first: the item action to apply
     * once the list exists.
     */
    data class ItemActionData(
        val quantity: Int,
        val position: Int,
        val itemAction: ItemAction
    )

    private fun isRoomMigrationToggleEnabled() = toggles[Toggle.ProductRoomMigration].isEnabled

    suspend fun getAllShoppingLists(): List<ShoppingList> = withContext(Dispatchers.IO) {
        if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getAllLists()
        } else {
            shoppingListRepository.allShoppingLists
        }
    }

    suspend fun getActiveList(): ShoppingList = withContext(Dispatchers.IO) {
        if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.getActiveShoppingList()
        } else {
            shoppingListRepository.activeList
        }
    }

    suspend fun getNumberOfLists(): Int = getAllShoppingLists().size

    /** A user with no list yet must create one before an item can go on a list. */
    suspend fun shouldCreateNewList(): Boolean = getNumberOfLists() == 0

    /** Only adding to a list needs a list; cart actions never do. */
    suspend fun shouldListBeCreated(itemAction: ItemAction): Boolean =
        itemAction == ItemAction.LIST_INCREMENT && shouldCreateNewList()

    /**
     * Creates a list on the server and keeps it as the user's active list; [onComplete] runs once
     * the attempt is over, whether it worked or not.
     */
    suspend fun createDefaultShoppingList(listName: String, onComplete: () -> Unit) {
        val result = shoppingListWebServiceInteractor.createNewShoppingList(listName)
        if (result is ShoppingListWebServiceResult.Success) {
            val list = result.data as? ShoppingList
            if (list != null) {
                list.activeList = true
                withContext(Dispatchers.IO) {
                    if (isRoomMigrationToggleEnabled()) {
                        shoppingListRepo.addActiveShoppingList(list)
                    } else {
                        shoppingListRepository.addActiveShoppingList(list)
                    }
                }
            }
        }
        onComplete()
    }

    /** Removes a list on the server, then from the local store. */
    suspend fun removeShoppingList(shoppingList: ShoppingList) {
        shoppingList.shoppingListId?.let { shoppingListWebServiceInteractor.deleteShoppingList(it) }
        withContext(Dispatchers.IO) {
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.removeShoppingList(shoppingList)
            } else {
                shoppingListRepository.removeList(shoppingList)
            }
        }
    }

    /** Makes [shoppingList] the list items are added to. */
    suspend fun updateActiveList(shoppingList: ShoppingList) {
        val listId = shoppingList.shoppingListId ?: return
        withContext(Dispatchers.IO) {
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.setActiveShoppingList(listId)
            } else {
                shoppingListRepository.setActiveList(listId)
            }
        }
    }

    /** Adds the item to the active list; it is sent to the server on the next sync. */
    suspend fun createShoppingListItem(item: ShoppingListItem) {
        item.syncAction = ShoppingListItemSyncAction.ADD
        withContext(Dispatchers.IO) {
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.createShoppingListItem(item)
            } else {
                shoppingListRepository.createShoppingListItem(item)
            }
        }
    }

    /**
     * Stores a changed item; an item the server has not seen yet stays an ADD, any other becomes
     * an UPDATE.
     */
    suspend fun updateShoppingListItem(item: ShoppingListItem) {
        if (item.syncAction != ShoppingListItemSyncAction.ADD) {
            item.syncAction = ShoppingListItemSyncAction.UPDATE
        }
        withContext(Dispatchers.IO) {
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.updateShoppingListItem(item)
            } else {
                shoppingListRepository.updateItem(item)
            }
        }
    }

    suspend fun updateItemQuantity(item: ShoppingListItem, quantity: Int) {
        item.quantity = quantity
        updateShoppingListItem(item)
    }

    suspend fun updateItemCheckedStatus(item: ShoppingListItem) {
        updateShoppingListItem(item)
    }

    /** Marks the item for deletion; the next sync removes it on the server and locally. */
    suspend fun deleteItem(item: ShoppingListItem) {
        val list = getActiveList()
        item.syncAction = ShoppingListItemSyncAction.DELETE
        withContext(Dispatchers.IO) {
            if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.deleteShoppingListItem(item, list)
            } else {
                shoppingListRepository.deleteItem(item, list)
            }
        }
    }

    /**
     * Count adds up every item's quantity; the total adds product items at quantity times the
     * promo price where the modality has one, else the regular price.
     */
    fun computeRunningTotal(items: List<ShoppingListItem>, modalityType: ModalityType): RunningTotal {
        var total = 0.0
        var count = 0
        items.forEach { item ->
            count += item.quantity
            if (item is ProductShoppingListItem) {
                val price = if (item.isPromoPriceAvailable(modalityType)) {
                    item.getPromoPriceValue(modalityType)
                } else {
                    item.getRegularPriceValue(modalityType)
                }
                total += item.quantity * price.toDouble()
            }
        }
        return RunningTotal(count, total)
    }
}
