/*
 * Sorts shopping lists by activeList in descending order by swapping the arguments, so lists with
 * activeList true come first.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingList

import java.util.Comparator

import kotlin.comparisons.compareValues

class ShoppingListActiveListDescendingComparator<T> : Comparator<ShoppingList> {
    override fun compare(a: ShoppingList, b: ShoppingList) = compareValues(b.activeList, a.activeList)
}
