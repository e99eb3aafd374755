/*
 * Runs shopping list sync requests as queued background jobs, choosing the work by an action-type
 * extra on the intent. Callers build intents with the companion builders and pass them to
 * enqueueWork, and onHandleWork reads the same extra keys back, so the constants bind both sides.
 * An active-list request syncs that one list's items through shoppingListItemSyncService, turns
 * the per-item results into a success or fail extra, and sends the outcome as a local broadcast. A
 * multi-list request forwards its flags and optional Messenger to shoppingListSyncService and
 * sends no broadcast from here. Dependencies are injected in onCreate and must be set before any
 * work is handled.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Messenger
import androidx.core.app.JobIntentService
import androidx.core.app.SaferJobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taltelin.mobile.service.ServiceResult
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSync
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.log.Log
import dagger.android.AndroidInjection
import javax.inject.Inject

class ShoppingListSyncService : SaferJobIntentService() {

    @Inject
    lateinit var shoppingListItemSyncService: ShoppingListItemSyncService

    @Inject
    lateinit var shoppingListSyncService: ShoppingListSyncMergeService

    @Inject
    lateinit var shoppingListRepo: ShoppingListRepo

    @Inject
    lateinit var shoppingListRepository: ShoppingListRepository

    @Inject
    lateinit var toggles: Toggles

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields that onHandleWork reads; if work ran before this, reading them
        // would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    /**
     * Performs the requested shopping list sync.
     *  1. Syncs the active list's items, or all shopping lists, depending on the action type.
     *  2. For the active list sync, broadcasts the sync complete message to the receivers (observers)
     */
    override fun onHandleWork(intent: Intent) {
        // An intent with no action extra or an unknown value matches neither branch, so the work
        // finishes without doing anything.
        val shoppingListAction = intent.getStringExtra(ACTION_TYPE)
        if (shoppingListAction == ACTION_SYNC_ACTIVE_SHOPPING_LIST_ITEMS) {
            // The toggle picks the source of the active list: shoppingListRepo when it is enabled,
            // and the shoppingListRepository property otherwise.
            val shoppingList = if(toggles.get(Toggle.ProductRoomMigration).isEnabled){
                shoppingListRepo.getActiveList()
            }else {
                shoppingListRepository.activeList
            }
            Log.v(
                LOG_TAG,
                "onhandleIntent is processing a sync request for shoppingListId < "
                    + shoppingList.shoppingListId + " > "
            )
            syncShoppingList(shoppingList)
        } else if (shoppingListAction == ACTION_SYNC_MULTI_SHOPPING_LISTS) {
            Log.v(
                LOG_TAG,
                "onhandleIntent is processing a sync request for list of shopping lists"
            )
            // Each of these three flags defaults to false when the extra is absent, so an intent
            // built without them runs with every option off.
            val isScheduledActiveListSync =
                intent.getBooleanExtra(ARG_SCHEDULE_ACTIVE_LIST_SYNC, false)
            val forceActiveListSync =
                intent.getBooleanExtra(ARG_FORCE_ACTIVE_LIST_SYNC, false)
            val shouldClearList = intent.getBooleanExtra(ARG_SHOULD_CLEAR_LIST,false)
            // Null when the builder got no Handler; the merge service receives it as nullable.
            val messenger: Messenger? = intent.getParcelableExtra(MESSENGER)
            // This branch sends no local broadcast; the optional Messenger is the only reply
            // channel handed on.
            shoppingListSyncService.syncAllShoppingList(messenger, isScheduledActiveListSync, forceActiveListSync,shouldClearList)
        }
    }

    private fun syncShoppingList(shoppingList: ShoppingList) {
        /**
         * create an intent and pass the data objects and the filter message to filter the broadcast
         * message in order to avoid receiving data from the other commands of the shopping list
         */
        val syncCompleteIntent = Intent("com.taltelin.mobile.shoppinglist.SYNC_COMPLETE")
        try {
            val subscriptionSyncResults =
                shoppingListItemSyncService.syncShoppingList(shoppingList, true)
            // Reached only when the sync returns; a thrown ApplicationException skips it, and the
            // catch writes FAIL with the exception's display message instead.
            processSyncResultMessages(subscriptionSyncResults, syncCompleteIntent)
        } catch (e: ApplicationException) {
            Log.e(LOG_TAG, "Error while performing sync", e)
            syncCompleteIntent.putExtra("com.taltelin.mobile.service.SERVICE_RESULT", ServiceResult.FAIL)
            syncCompleteIntent.putExtra("ERROR", e.getMessageToDisplay())
        } finally {
            // Sent from finally, so the broadcast goes out after success or a caught failure; an
            // exception other than ApplicationException is still broadcast, but with no result
            // extra, and then propagates.
            val mgr = LocalBroadcastManager.getInstance(this)
            mgr.sendBroadcast(syncCompleteIntent)
        }
    }

    /**
     * Any single error marks the whole sync FAIL, and error texts go into a set so duplicates
     * collapse. For example, results [ok, error "timeout", error "timeout"] give FAIL with ERROR
     * "[timeout] ", the set's toString plus a space. A null sync result, null results or an empty
     * list all give SUCCESS.
     */
    private fun processSyncResultMessages(
        shoppingListSyncResult: ShoppingListSync?,
        syncCompleteIntent: Intent
    ) {
        var errorsSet: MutableSet<String> = HashSet()
        var isSyncError = false
        val results = shoppingListSyncResult?.results
        if (results != null) {
            for (result in results) {
                // Non-short-circuit or; once an error is seen the flag stays true for the rest of
                // the loop.
                isSyncError = isSyncError or result.isError
                if (result.isError) {
                    errorsSet.add(result.error)
                }
            }
        }
        if (isSyncError) {
            syncCompleteIntent.putExtra("com.taltelin.mobile.service.SERVICE_RESULT", ServiceResult.FAIL)
            syncCompleteIntent.putExtra("ERROR", "$errorsSet ")
        } else {
            syncCompleteIntent.putExtra("com.taltelin.mobile.service.SERVICE_RESULT", ServiceResult.SUCCESS)
        }
    }

    companion object {
        private const val LOG_TAG = "ShoppingListSyncIntentService"
        /**
         * These keys and action values are shared by the builders and onHandleWork; changing one
         * side only makes requests fall through unhandled or lose their flags.
         */
        private const val ACTION_TYPE = "shoppingListActionType"
        private const val MESSENGER = "messenger"
        private const val ACTION_SYNC_ACTIVE_SHOPPING_LIST_ITEMS =
            "syncShoppingListItems"
        private const val ACTION_SYNC_MULTI_SHOPPING_LISTS =
            "syncMultiShoppingLists"
        private const val ARG_SCHEDULE_ACTIVE_LIST_SYNC =
            "ARG_SCHEDULE_ACTIVE_LIST_SYNC"
        private const val ARG_FORCE_ACTIVE_LIST_SYNC =
            "ARG_FORCE_ACTIVE_LIST_SYNC"
        private const val ARG_SHOULD_CLEAR_LIST = "ARG_SHOULD_CLEAR_LIST"

        /**
         * Unique job ID for this service
         */
        private const val JOB_ID = 91001

        /**
         * Sets only the action type; the active list is looked up when the work runs, not when the
         * intent is built.
         */
        fun buildSyncActiveShoppingListIntent(context: Context): Intent {

            return Intent(context, ShoppingListSyncService::class.java)
                .putExtra(
                    ACTION_TYPE,
                    ACTION_SYNC_ACTIVE_SHOPPING_LIST_ITEMS
                )
        }

        /**
         * Packs the three flags and the optional handler into extras that the multi-list branch of
         * onHandleWork reads back; a null handler just leaves out the MESSENGER extra.
         */
        fun buildSyncMultipleShoppingListsIntent(
            context: Context,
            handler: Handler?,
            scheduleActiveListSync: Boolean,
            forceActiveListSync: Boolean,
            shouldClearList: Boolean
        ): Intent {
            val intent = Intent(context, ShoppingListSyncService::class.java)

            // Use the handler to create a Messenger so we get a callback when the operation
            // is complete.
            if (handler != null) {
                intent.putExtra(MESSENGER, Messenger(handler))
            }
            intent.putExtra(
                ARG_SCHEDULE_ACTIVE_LIST_SYNC,
                scheduleActiveListSync
            )
            intent.putExtra(
                ARG_FORCE_ACTIVE_LIST_SYNC,
                forceActiveListSync
            )
            intent.putExtra(ACTION_TYPE, ACTION_SYNC_MULTI_SHOPPING_LISTS)
            intent.putExtra(ARG_SHOULD_CLEAR_LIST, shouldClearList)
            return intent
        }

        /**
         * JobIntentService needs the same job ID on every enqueue for a given service class;
         * JOB_ID plays that role for every request sent here.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(
                context,
                ShoppingListSyncService::class.java,
                JOB_ID,
                work
            )
        }
    }

}
