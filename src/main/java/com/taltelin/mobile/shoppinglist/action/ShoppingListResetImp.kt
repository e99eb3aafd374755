/*
 * Deletes every shopping list through one of two repositories, picked by the ProductRoomMigration
 * toggle, after first stopping the active-list sync scheduler. The suspend and blocking entry
 * points run the same steps on the IO dispatcher, and the blocking one holds the calling thread
 * until the deletion completes.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.syncmanager.SyncTimerManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ShoppingListResetImp @Inject constructor(
    private val shoppingListRepo: ShoppingListRepo,
    private val shoppingListRepository: ShoppingListRepository,
    private val syncTimerManager: SyncTimerManager,
    private val toggles: Toggles
) : ShoppingListReset {

    /**
     * The toggle is read on every call rather than cached, so a change takes effect on the next
     * removal.
     */
    private fun isRoomMigrationEnabled() = toggles[Toggle.ProductRoomMigration].isEnabled

    override suspend fun removeAllLists() {
        withContext(Dispatchers.IO) {
            // The scheduler is stopped before either repository is touched, in both entry points.
            syncTimerManager.stopActiveListScheduler()
            if (isRoomMigrationEnabled()) {
                shoppingListRepo.removeAllLists()
            } else {
                shoppingListRepository.removeAllLists()
            }
        }
    }

    override fun removeAllListsSynchronously() {
        // runBlocking holds the caller until the IO work returns, so calling this from the main
        // thread stalls it for the whole deletion.
        runBlocking {
            withContext(Dispatchers.IO) {
                syncTimerManager.stopActiveListScheduler()
                if (isRoomMigrationEnabled()) {
                    shoppingListRepo.removeAllLists()
                } else {
                    shoppingListRepository.removeAllLists()
                }
            }
        }
    }
}
