/*
 * Defines the one-shot events a shopping list view model sends for its view to carry out. Events
 * that need no data are singleton objects, while those that do are data classes carrying the list,
 * item, position, date or text the view needs.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.annotation.StringRes
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.share.ShoppingListShare
import java.util.Date

/**
 * Events that require action on the View side
 */
sealed class ShoppingListAction {
    object RenameShoppingList : ShoppingListAction()

    object DeleteActiveShoppingList : ShoppingListAction()

    object PrintShoppingList : ShoppingListAction()

    data class ShareShoppingList(val shareList: ShoppingListShare) : ShoppingListAction()

    object RemoveCheckedItems : ShoppingListAction()

    object NavigateToSort : ShoppingListAction()

    object NavigateToList : ShoppingListAction()

    data class NavigateToWeeklyAdDetails(
        val weeklyAdItem: ShoppingListWeeklyAdProjection,
        val position: Int
    ) : ShoppingListAction()

    data class NavigateToProductDetails(
        val shoppingListItem: ShoppingListItem,
        val position: Int
    ) : ShoppingListAction()

    data class ShowExpiredItemSnackBar(val expiredDate: Date) : ShoppingListAction()

    data class ShowDeleteSnackBar(val item: ShoppingListItem) : ShoppingListAction()

    object ShowPriceDisclaimer : ShoppingListAction()

    /**
     * Both counts travel as an unlabeled Pair, so sender and dialog must agree on the order of its
     * two values.
     */
    data class ShowMoveToCartResultDialog(val itemsCount: Pair<Int, Int>) : ShoppingListAction()

    /**
     * Title and body are string resource IDs that the view resolves, while the button labels
     * arrive as ready text.
     */
    data class ShowErrorDialog(
        @StringRes val errorTitle: Int,
        @StringRes val errorBody: Int,
        val okButtonText: String,
        val cancelButtonText: String
    ) : ShoppingListAction()

    object RefreshList : ShoppingListAction()

    object NavigateToSearchActivity : ShoppingListAction()

    data class OpenMapTab(val list: ShoppingList) : ShoppingListAction()
}
