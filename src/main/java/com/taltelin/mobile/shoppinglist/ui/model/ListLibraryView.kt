/*
 * Models list library rows as a closed set: a list entry with its ShoppingList and button flags, a
 * button with an item count, or an empty marker.
 */
package com.taltelin.mobile.shoppinglist.ui.model

import com.taltelin.mobile.shoppinglist.domain.ShoppingList

sealed class ListLibraryView {

    /**
     * isActiveList is the only mutable property, so it can change after the row is built.
     */
    class List(
        val listId: String?,
        val listName: String,
        val itemCount: Int,
        val estimatedSubTotal: RunningTotal?,
        var isActiveList: Boolean,
        val shoppingList: ShoppingList,
        val enableActiveListSwitch: Boolean,
        val enableDeleteButton: Boolean,
        val enableShareButton: Boolean
    ) : ListLibraryView()

    class Button(val itemCount: Int) : ListLibraryView()

    object Empty : ListLibraryView()
}
