package com.taltelin.mobile.shoppinglist.ui.model

import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.print.DefaultPrintItem
import com.taltelin.mobile.shoppinglist.share.ShoppingListShare

/**
 * Every pending list interaction is one case of this sealed class, so a `when` over ListAction
 * without an `else` must handle each case and stops compiling when a case is added. Dialog cases
 * carry the list or error state they show, while the follow-up cases carry only the user's input
 * (a name or a flag). None stands for no pending interaction, and OpenShopListSheet is a singleton
 * because it carries no data. The data-class cases compare by value, so two equal actions are
 * indistinguishable to an equality check.
 */
sealed class ListAction {
    /**
     * Shares the shopping list
     */
    data class Share(val shoppingListShare: ShoppingListShare) : ListAction()

    /**
     * Shows the user the delete confirmation dialog
     */
    data class ShowDeleteDialog(val shoppingList: ShoppingList) : ListAction()

    /**
     * Duplicate the list under the given name.
     */
    data class DuplicateList(val duplicateListName: String) : ListAction()

    /**
     * Shows the user the duplicate confirmation dialog
     */
    data class ShowDuplicateDialog(val shoppingList: ShoppingList) : ListAction()

    /**
     * Change the name of the domain object list.
     */
    data class RenameList(val newListName: String) : ListAction()

    /**
     * Shows the user the rename confirmation dialog
     */
    data class ShowRenameDialog(val shoppingList: ShoppingList) : ListAction()

    /**
     * Shows the user a remove confirmation dialog
     */
    data class ShowRemoveAllItemsDialog(val shoppingList: ShoppingList) : ListAction()

    /**
     * Print the list of [printItems] from the [shoppingList]
     */
    data class PrintList(val shoppingList: ShoppingList, val printItems: List<DefaultPrintItem>) :
        ListAction()

    /**
     * Shows the user the create dialog, optionally from cart
     */
    data class ShowCreateDialog(val isFromCart: Boolean) : ListAction()

    /**
     * Saves a shopping list with the user selected list name
     */
    data class CreateList(val listName: String, val fromCart: Boolean) : ListAction()

    /**
     * No pending user interaction
     */
    object None : ListAction()

    /**
     * Shows the user an error dialog
     */
    data class ShowListError(val listErrorState: ListErrorState) : ListAction()

    /**
     * Shows the user the add all to cart result dialog
     */
    data class ShowAddAllToCartResultDialog(val itemsCount: Pair<Int, Int>) : ListAction()

    /**
     * Shows the user the weekly ad clean up dialog
     */
    data class ShowWeeklyAdCleanUpDialog(val listErrorState: ListErrorState) : ListAction()

    /**
     * Shows the user the move to cart dialog
     */
    data class ShowMoveToCartDialog(val listErrorState: ListErrorState) : ListAction()

    /**
     * Shows the user shop list sheet
     */
    object OpenShopListSheet : ListAction()
}
