/*
 * Orders item details by category name, descending, which reverses the order produced by
 * CategoryAscComparator.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import kotlin.comparisons.compareValues

internal class CategoryDescComparator : Comparator<ShoppingListItemDetail> {
    // Arguments are swapped so the result is in descending order
    override fun compare(
        p0: ShoppingListItemDetail,
        p1: ShoppingListItemDetail
    ): Int {
        val categoryP0 = p1.shoppingListItemEntity.categoryName
        val categoryP1 = p0.shoppingListItemEntity.categoryName

        // Because of the swap, a null category comes after every named one, and "apple" comes
        // before "Zebra".
        return compareValues(categoryP0, categoryP1)
    }
}
