package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection

/**
 * This interface exists to handle weekly ad circular repo
 */
interface WeeklyAdCircularRepoAction {
    /**
     * Blocking lookup keyed by string; division and store numbers may be null, and a thread
     * interrupt surfaces as InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun getweeklyAdItemsMap(
        divisionNumber: String?,
        storeNumber: String?
    ): Map<String, ShoppingListWeeklyAdProjection>
}
