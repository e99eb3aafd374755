/*
 * Holds one flag per list menu option, choosing which are shown or enabled.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

data class MenuOptionVisibilityConfig(
    val enablePrint: Boolean,
    val enableShare: Boolean,
    val enableSort: Boolean,
    val showUncheckAll: Boolean,
    val showRemoveCompletedItems: Boolean,
    val showDeleteList: Boolean
)
