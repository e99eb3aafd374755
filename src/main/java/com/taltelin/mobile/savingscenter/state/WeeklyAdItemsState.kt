/*
 * Models the states of a weekly ad item list, where each state can be used directly as a list of
 * items and carries an authentication flag.
 */
package com.taltelin.mobile.savingscenter.state

import com.taltelin.mobile.weeklyads.landing.model.WeeklyAdItemAndCount

// Read-only list view of the items; a missing item list reads as empty.
sealed class WeeklyAdItemsState(
    open val shoppingListWeeklyAdItems: List<WeeklyAdItemAndCount>? = null,
    var isAuthenticated: Boolean = true
) : List<WeeklyAdItemAndCount> by shoppingListWeeklyAdItems ?: emptyList() {

    /**
     * Loading, Error and Zero pass no list, so each one behaves as an empty list.
     */
    object Loading : WeeklyAdItemsState()
    object Error : WeeklyAdItemsState()
    object Zero : WeeklyAdItemsState()
    /**
     * The base isAuthenticated copies contentIsAuthenticated once at construction, so later
     * assigning either var leaves the other unchanged.
     */
    data class Content(
        override val shoppingListWeeklyAdItems: List<WeeklyAdItemAndCount>,
        var contentIsAuthenticated: Boolean = true
    ) : WeeklyAdItemsState(shoppingListWeeklyAdItems, contentIsAuthenticated)
}
