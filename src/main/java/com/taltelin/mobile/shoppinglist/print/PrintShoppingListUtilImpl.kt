/*
 * Starts a print job for a shopping list through the system PrintManager. The job is named after
 * the list, and the items and injected banner are handed to PrintItemAdapter. errorHandler runs
 * instead when no PrintManager can be obtained.
 */
package com.taltelin.mobile.shoppinglist.print

import android.content.Context
import android.print.PrintManager
import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject

class PrintShoppingListUtilImpl @Inject constructor(
    private val banner: TaltelinBanner
) : PrintShoppingListUtil {

    override fun printActiveShoppingList(
        context: Context,
        activeListName: String,
        printItemsList: List<DefaultPrintItem>?,
        errorHandler: () -> Unit
    ) {
        (context.getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.also { printManager ->
            val jobName = activeListName

            // Null attributes let the print framework choose its defaults.
            printManager.print(
                    jobName,
                    PrintItemAdapter(banner, context, jobName, printItemsList),
                    null
            )
        } ?: errorHandler.invoke()
    }
}
