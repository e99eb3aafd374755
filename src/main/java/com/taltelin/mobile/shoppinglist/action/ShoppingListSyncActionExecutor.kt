/*
 * Turns sync requests into intents and queues them with ShoppingListSyncService.enqueueWork, using
 * the injected Context. Neither method runs a sync itself; each only queues work and returns.
 */
package com.taltelin.mobile.shoppinglist.action

import android.content.Context

import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService
import com.taltelin.mobile.util.syncmanager.ShoppingListSyncAction

import javax.inject.Inject

class ShoppingListSyncActionExecutor @Inject constructor(
    private val context: Context
) : ShoppingListSyncAction {

    override fun syncAllLists(
        scheduledActiveListSync: Boolean,
        forceActiveListSync: Boolean,
        shouldClearList: Boolean
    ) {
        // The three flags are passed through unchanged, and the builder's second argument is null
        // in every call here.
        ShoppingListSyncService.enqueueWork(
            context,
            ShoppingListSyncService.buildSyncMultipleShoppingListsIntent(
                context,
                null,
                scheduledActiveListSync,
                forceActiveListSync,
                shouldClearList
            )
        )
    }

    override fun syncActiveList() {
        // The active-list intent comes from its own builder, which takes no flags.
        ShoppingListSyncService.enqueueWork(
            context,
            ShoppingListSyncService.buildSyncActiveShoppingListIntent(context)
        )
    }
}
