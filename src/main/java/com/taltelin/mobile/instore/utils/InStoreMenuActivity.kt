package com.taltelin.mobile.instore.utils

/**
 * Implemented by screens that can swap their navigation drawer icon for a back action.
 */
interface InStoreMenuActivity {

    /**
     * Replaces the drawer icon in the action bar with a back button.
     */
    fun replaceDrawerIconWithBackButton()
}
