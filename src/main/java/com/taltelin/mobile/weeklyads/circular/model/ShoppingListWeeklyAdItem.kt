package com.taltelin.mobile.weeklyads.circular.model

import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * Represents a WeeklyAd item together with its shopping list count.
 * @property weeklyAdItem the weekly ad item
 * @property shoppingListCount the item's count on the shopping list
 */
data class ShoppingListWeeklyAdItem(
    val weeklyAdItem: WeeklyAdItem,
    val shoppingListCount: Int
)
