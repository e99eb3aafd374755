/*
 * Orders item details by category name, ascending.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import kotlin.comparisons.compareValues

internal class CategoryAscComparator : Comparator<ShoppingListItemDetail> {

    override fun compare(
        p0: ShoppingListItemDetail,
        p1: ShoppingListItemDetail
    ): Int {
        val categoryP0 = p0.shoppingListItemEntity.categoryName
        val categoryP1 = p1.shoppingListItemEntity.categoryName

        // compareValues ranks null below any name, and names compare by character code, so "Zebra"
        // precedes "apple".
        return compareValues(categoryP0, categoryP1)
    }
}
