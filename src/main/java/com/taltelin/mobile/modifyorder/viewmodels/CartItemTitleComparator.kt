/*
 * Orders cart items by their titles using compareValues, which puts a null title before any
 * non-null one.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import com.taltelin.mobile.cart.domain.CartItem

internal class CartItemTitleComparator<T> : Comparator<CartItem> {
    override fun compare(firstItem: CartItem, secondItem: CartItem): Int {
        val firstItemTitle = firstItem.title
        val secondItemTitle = secondItem.title
        return compareValues(firstItemTitle, secondItemTitle)
    }
}
