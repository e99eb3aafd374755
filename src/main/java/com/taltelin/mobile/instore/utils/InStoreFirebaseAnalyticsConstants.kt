/*
 * Event names and the store parameter key for in-store analytics. The map-shown variants are built
 * by compile-time templates, so SHOW_MAP_LIST is "Map_Shown_Shopping List" and SHOW_MAP_SEARCH is
 * "Map_Shown_Search".
 */
package com.taltelin.mobile.instore.utils

object InStoreFirebaseAnalyticsConstants {
    private const val SHOW_MAP: String = "Map_Shown"
    private const val SEARCH = "Search"
    private const val SHOPPING_LIST = "Shopping List"
    const val SHOW_MAP_LIST: String = "Map_Shown_$SHOPPING_LIST"
    const val SHOW_MAP_SEARCH: String = "Map_Shown_$SEARCH"
    const val PDP: String = "PDP"
    const val ENTER_IN_STORE: String = "InStore_Trigger"
    const val MAP_ENTER: String = "Map_Enter"
    const val MAP_SEARCH: String = "Map_Search"
    const val MAP_LOAD_ERROR: String = "Map_Load_Error"
    const val STORE: String = "store"
}
