package com.taltelin.mobile.shoppinglist.ui.model

/**
 * ListSync used to indicate the sync state of the list
 */
enum class ListSync {
    /**
     * In progress; goes to SYNCED once complete.
     */
    SYNCING,
    SYNCED,
    IDLE
}
