package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingList

/**
 * [Comparator] implementation to sort by name.
 */
class NameComparator : Comparator<ShoppingList> {
    /**
     * Compares by name.
     */
    override fun compare(leftList: ShoppingList, rightList: ShoppingList): Int =
        compareValues(leftList.name, rightList.name)
}
