package com.taltelin.mobile.ui.navigation

/**
 * Constant ids for navigation items.
 */
object NavigationItemIds {
    /**
     * Id for the case where no navigation item is selected.
     */
    const val NO_SELECTION = "NO_SELECTION"
}
