package com.taltelin.mobile.purchasehistory.recentitems

import androidx.fragment.app.Fragment

/**
 * Provides the fragments needed to show recent items making sure it comes with all needed
 * dependencies.
 */
interface RecentItemsFragmentProvider {
    /**
     * The default recent item fragment, meaning, not the carousel one.
     */
    val default: Fragment
    /**
     * The carousel recent item fragment.
     */
    val carousel: Fragment

    /**
     * Holds a string resource id rather than text, so callers resolve it against a context; it is
     * shared by every implementation.
     */
    companion object {
        /**
         * The title of the recent items fragment, used on the tabs.
         */
        val PAGE_TITLE = R.string.recent_items_title
    }
}
