/*
 * Pairs a shopping-list item with the integer action queued during a sync.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

data class InFlightUserAction(
        val shoppingListItem: ShoppingListItem,
        val action: Int
)
