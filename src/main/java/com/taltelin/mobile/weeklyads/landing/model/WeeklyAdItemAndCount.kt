/*
 * Pairs a shopping list weekly ad item with a count that callers may change in place.
 */
package com.taltelin.mobile.weeklyads.landing.model

import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem

data class WeeklyAdItemAndCount(
    val shoppingListWeeklyAdItem: ShoppingListWeeklyAdItem,
    var shoppingListWeeklyAdItemCount: Int
)
