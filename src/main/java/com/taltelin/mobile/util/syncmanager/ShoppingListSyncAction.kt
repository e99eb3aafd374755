package com.taltelin.mobile.util.syncmanager

/**
 * Represents the main component that executes sync operations for
 * user's shopping lists.
 */
interface ShoppingListSyncAction {
    /**
     * Syncs the user's active list.
     */
    fun syncActiveList()

    /**
     * Syncs all the lists that a user has.
     *
     * @param scheduledActiveListSync if is set as true schedules the active list sync.
     * @param forceActiveListSync if is set as true the current cart from active list is synced.
     * @param shouldClearList if is set as true the active list is cleared before refreshing it.
     */
    fun syncAllLists(
        scheduledActiveListSync: Boolean,
        forceActiveListSync: Boolean,
        shouldClearList: Boolean
    )
}
