package com.taltelin.mobile.shoppinglist.print

import android.content.Context

/**
 * Printing entry point kept behind an interface so callers depend on no concrete print
 * implementation.
 */
interface PrintShoppingListUtil {
    /**
     * A method to print the active shopping list
     *
     * @param context is used to get the PrintManager
     * @param activeListName is used to set the name of the printed list
     * @param printItemsList is used to print each item on the shopping list
     * @param errorHandler is called if the PrintManager is not available on the device
     */
    fun printActiveShoppingList(
            context: Context,
            activeListName: String,
            printItemsList: List<DefaultPrintItem>?,
            errorHandler: () -> Unit
    )
}
