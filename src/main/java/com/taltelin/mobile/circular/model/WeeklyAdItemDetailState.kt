package com.taltelin.mobile.circular.model

import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem

/**
 * Represents the state of the weekly ad item
 */
sealed class WeeklyAdItemDetailState {
    /**
     * Represents the state of the weekly ad item when it is loading
     */
    object WeeklyAdItemLoading : WeeklyAdItemDetailState()

    /**
     * Represents the state of the weekly ad item when it is not found
     */
    object WeeklyAdItemNotFound : WeeklyAdItemDetailState()

    /**
     * Represents the state of the weekly ad item when it is found
     */
    class WeeklyAdItemFound(
        val weeklyAdItem: ShoppingListWeeklyAdItem
    ) : WeeklyAdItemDetailState()
}
