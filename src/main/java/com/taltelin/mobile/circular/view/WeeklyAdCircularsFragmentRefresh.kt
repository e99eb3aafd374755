/*
 * Refreshes the circulars fragment by checking in-store mode first, then updating the UI.
 */
package com.taltelin.mobile.circular.view

internal fun WeeklyAdCircularsFragment.refreshStoreUi() {
    checkForInStoreMode()
    updateUi()
}
