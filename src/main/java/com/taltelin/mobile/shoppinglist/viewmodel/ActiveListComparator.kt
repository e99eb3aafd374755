package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingList

/**
 * [Comparator] implementation to sort by active list.
 */
class ActiveListComparator : Comparator<ShoppingList> {
    /**
     * Compares by active list.
     */
    override fun compare(leftList: ShoppingList, rightList: ShoppingList): Int =
        compareValues(rightList.activeList, leftList.activeList)
}
