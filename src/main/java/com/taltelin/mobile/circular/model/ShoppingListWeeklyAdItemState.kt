package com.taltelin.mobile.circular.model

import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem

/**
 * Represents the state of the shopping list weekly ad item
 */
sealed class ShoppingListWeeklyAdItemState {
    /**
     * Represents the state of the shopping list weekly ad item when it is loading
     */
    object ShoppingListWeeklyAdItemLoading : ShoppingListWeeklyAdItemState()

    /**
     * Represents the state of the shopping list weekly ad item when it is found
     */
    class ShoppingListWeeklyAdItemFound(
        val shoppingListWeeklyAdItem: ShoppingListWeeklyAdItem
    ) : ShoppingListWeeklyAdItemState()
}
