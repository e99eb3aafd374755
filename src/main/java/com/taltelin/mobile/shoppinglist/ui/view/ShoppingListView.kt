/*
 * Models the closed set of row kinds a shopping list screen can show, with each subclass carrying
 * only the data its row needs, so a `when` over ShoppingListView covers every case without an else
 * branch.
 */
package com.taltelin.mobile.shoppinglist.ui.view

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.model.ListDisplayData
import com.taltelin.mobile.util.Lce

sealed class ShoppingListView {

    data class Empty(val cartQuantity: Int = 0, val isCartEnabled: Boolean = false) : ShoppingListView()
    /**
     * Rows with no data of their own are singleton objects, so every instance compares equal.
     */
    object Completed : ShoppingListView()
    /**
     * isFirstHeader is a var, so it can be set after construction; as a constructor property it
     * also changes equals and hashCode.
     */
    data class Header(
        val header: String = "",
        val isCompletedHeader: Boolean = false,
        val isUnavailableHeader: Boolean = false,
        var isFirstHeader: Boolean = false
    ) : ShoppingListView()

    data class Product(
        val shoppingListItem: ShoppingListItem,
        val isCategorySort: Boolean,
        val isChecked: Boolean,
        val isCondensedView: Boolean,
        val expanded: Boolean = false
    ) : ShoppingListView()

    /**
     * nameAndSimilarItemsLce is a var, so the similar-items result can be swapped in place, which
     * also changes equality.
     */
    data class FreeForm(
        val shoppingListItem: ShoppingListItem,
        val isChecked: Boolean,
        var nameAndSimilarItemsLce: Pair<String, Lce<List<CartProduct>>>,
        val isCondensedView: Boolean
    ) : ShoppingListView()

    object ToaView : ShoppingListView()
    object EmptySpaceView : ShoppingListView()

    data class ListDetailsView(val listDisplayData: ListDisplayData) : ShoppingListView()
    object RemoveCompletedItemsView : ShoppingListView()
    object MoveToCartView : ShoppingListView()
}
