package com.taltelin.mobile.shoppinglist.domain

import androidx.annotation.VisibleForTesting

/**
 * Wrapper class for shopping list payloads.  Used to tell a create request from an update request.
 */
@VisibleForTesting
sealed class ShoppingListWrapper {
    /**
     * Data Class associated with creating a ShoppingList
     * @param name list name
     * @param activeList list is active?
     */
    data class CreateShoppingList(val name: String, val activeList: Boolean) : ShoppingListWrapper()

    /**
     * Data Class associated with updating a ShoppingList
     * @param name list name
     * @param versionKey list version
     */
    data class UpdateShoppingList(val name: String, val versionKey: String) : ShoppingListWrapper()
}
