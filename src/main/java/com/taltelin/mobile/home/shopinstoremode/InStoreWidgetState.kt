/*
 * Either starts the In-Store experience with its entry mode, or exits it.
 */
package com.taltelin.mobile.home.shopinstoremode

internal sealed class InStoreWidgetState {
    public data class StartInStore(val storeModeEntry: InStoreEntryMode) : InStoreWidgetState()

    public object ExitInStore : InStoreWidgetState()
}
