package com.taltelin.mobile.shoppinglist.data.remote

import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShoppingListSyncInteractor @Inject constructor(
    private val shoppingListSyncMergeService: ShoppingListSyncMergeService,
    private val shoppingListItemSyncService: ShoppingListItemSyncService
) {

    /**
     * Runs the full merge on the IO dispatcher with no messenger, so no result message is sent and
     * no timer sync is scheduled or forced.
     */
    suspend fun syncAllShoppingLists() {
        withContext(Dispatchers.IO){
            shoppingListSyncMergeService.syncAllShoppingList(null, false, false)
        }
    }

    suspend fun syncShoppingList(shoppingListToSync: ShoppingList): Any =
        withContext(Dispatchers.IO){
            // Any exception from the item sync other than cancellation is dropped, so callers get Unit instead of a
            // failure.
            try {
                shoppingListItemSyncService.syncShoppingList(shoppingListToSync, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Sync failures are swallowed
                Unit
            }
        }
}
