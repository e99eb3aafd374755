package com.taltelin.mobile.home.shopinstoremode

/**
 * Entry modes for In-Store experience
 */
internal enum class InStoreEntryMode {
    /**
     * Names how the in-store experience was entered.
     */
    EGGPLANT,
    MAP_WIDGET
}
