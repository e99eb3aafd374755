/*
 * Brings the locally stored shopping lists in line with the lists returned by the web service. The
 * store is one of two repositories, chosen by a toggle. syncAllShoppingList can clear the store
 * first, then fetches the remote lists, reads the local ones and hands both to mergeLists when the
 * fetch succeeds. mergeLists sorts lists into add, remove and update groups through
 * CollectionUtil.mergeLists and applies each group. Afterwards the finally block can schedule or
 * force an active-list sync and reports any caught error through a Message sent to the optional
 * Messenger.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Pair
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListSQLSchema
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.CollectionUtil
import com.taltelin.mobile.util.app.ValidIdButNotConfirmedException
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import javax.inject.Inject

class ShoppingListSyncMergeService @Inject constructor(
    val context: Context,
    val shoppingListRepository: ShoppingListRepository,
    private val listWebServiceAdapter: ListWebServiceAdapter,
    private val syncTimerManager: SyncTimerManager,
    private val shoppingListRepo: ShoppingListRepo,
    private val toggles: Toggles,
) {
    /**
     * The toggle is read on every call, not cached, so each repository call picks its storage path
     * at that moment.
     */
    private fun isRoomMigrationToggleEnabled() = toggles.get(Toggle.ProductRoomMigration).isEnabled

    private val LOG_TAG = "ShoppingListSyncService"

    fun syncAllShoppingList(
        messenger: Messenger?,
        scheduleActiveListSync: Boolean = false,
        forceActiveListSync: Boolean = false,
        shouldClearList: Boolean = false
    ) {
        if(shouldClearList) {
            if (isRoomMigrationToggleEnabled()){
                shoppingListRepo.removeAllLists()
            }else{
                shoppingListRepository.removeAllLists()
            }
        }
        // The Message is obtained before the try so the finally block always has something to
        // send; on success it goes out with no data.
        val returnMsg: Message = Message.obtain()
        try {
            // The web fetch below is tried a second time when the first attempt returns Failure,
            // and that second result is kept whatever it is.
            Log.v(LOG_TAG, "syncShoppingList has been invoked ")
            // Get Shopping Lists from Webservice
            val listsFromWebService : Result<List<ShoppingList>> =
                when (val wsResult = listWebServiceAdapter.getShoppingLists()) {
                    is Result.Success -> wsResult
                    is Result.Failure -> listWebServiceAdapter.getShoppingLists()
                }

            val listsFromDb = if (isRoomMigrationToggleEnabled()) {
                shoppingListRepo.getAllShoppingLists()
            } else {
                shoppingListRepository.getAllShoppingLists()
            }

            // Only an onSuccess block is given, so a second Failure leaves the local lists
            // untouched and puts nothing in the Message.
            listsFromWebService.handle(
                onSuccess = {
                    mergeLists(
                        listsFromWebService = it.data,
                        listsFromDb = listsFromDb
                    )
                }
            )

        } catch (vex: ValidIdButNotConfirmedException) {
            Log.v(
                LOG_TAG,
                "createShoppingList has caught ValidIdButNoShopperCardException"
            )
            // The "unconfirmed" key itself carries the signal; its value is empty.
            val bundle: Bundle = Bundle()
            // we have a shopper card for this user, but not yet confirmed...
            bundle.putString("unconfirmed", "")
            returnMsg.data = bundle
        } catch (aex: ApplicationException) {
            val bundle: Bundle = Bundle()
            // The exception message can be null, in which case the key is stored with a null
            // value.
            bundle.putString("ERROR", aex.message)
            returnMsg.data = bundle
        } finally {
            // This runs after success and after the two caught exceptions; any other exception
            // still propagates once this block finishes.
            if (scheduleActiveListSync) {
                syncTimerManager.scheduleActiveListSync()
            }
            if (forceActiveListSync) {
                syncTimerManager.syncActiveShoppingList()
            }
            // A RemoteException from sending to the Messenger is ignored, so it cannot replace the
            // outcome of the sync.
            try {
                messenger?.send(returnMsg)
            } catch (ignored: RemoteException) {
            }
        }
    }

    private fun mergeLists(
        listsFromWebService: List<ShoppingList>,
        listsFromDb: List<ShoppingList>
    ) {

        val listsToAddToDb = arrayListOf<ShoppingList>()
        val listsToRemoveFromDb = arrayListOf<ShoppingList>()
        val listsToUpdateInDb = arrayListOf<Pair<ShoppingList, ShoppingList>>()

        // The first lambda orders lists by shoppingListId and returns 1 whenever the second list's
        // id is null; the first list's id is asserted non-null. The second lambda marks a pair for
        // update only when the two lists are not equal by equals.
        CollectionUtil.mergeLists(listsFromWebService, listsFromDb, listsToAddToDb,
            listsToRemoveFromDb, listsToUpdateInDb,
            // compare by id
            { list1: ShoppingList, list2: ShoppingList ->
                if (list2.shoppingListId == null) {
                    1
                } else {
                    list1.shoppingListId!!.compareTo(list2.shoppingListId!!)
                }
            },
            // 1 when the lists differ, 0 when equal
            { list1: ShoppingList, list2: ShoppingList ->
                if (list1 != list2) {
                    1
                } else {
                    0
                }
            }
        )

        if (listsToAddToDb.size > 0) {
            for (list in listsToAddToDb) {
                if (isRoomMigrationToggleEnabled()){
                    shoppingListRepo.addList(list)
                }else{
                    shoppingListRepository.addShoppingList(list)
                }
            }
        }
        if (listsToRemoveFromDb.size > 0) {
            for (list in listsToRemoveFromDb) {
                if (isRoomMigrationToggleEnabled()){
                    shoppingListRepo.removeList(list)
                }else {
                    shoppingListRepository.removeList(list)
                }
            }
        }

        if (listsToUpdateInDb.size > 0) {
            for (list in listsToUpdateInDb) {
                // When the first list of a pair is active, its itemCount and active flag are
                // copied onto the second list before the second is saved. For example, a first
                // list with itemCount 5 and activeList true gives the saved list 5 items and the
                // active flag.
                if (list.first.activeList) {
                    list.second.itemCount = list.first.itemCount
                    list.second.activeList = list.first.activeList
                }
                if (isRoomMigrationToggleEnabled()){
                    shoppingListRepo.updateList(list.second)
                }else{
                    shoppingListRepository.update(list.second)
                }
            }
        }

        // Once all changes are applied, the active list is recomputed. Only the legacy path also
        // notifies observers of the shopping-lists content URI.
        if (isRoomMigrationToggleEnabled()){
            shoppingListRepo.updateActiveList()
        }else{
            shoppingListRepository.updateActiveList()

            val cr = context.contentResolver
            cr.notifyChange(ShoppingListSQLSchema.buildUriForShoppingLists(), null)
        }
    }
}
