/*
 * Loads one shopping list's non-deleted items on an AsyncTask background thread and reports the
 * outcome to a repository callback on the main thread. The division, store, sort preference and
 * DAO are fixed at construction; only the list itself is passed to execute. doInBackground queries
 * the DAO and wraps the items in Results. onPostExecute then sends the items to the success
 * callback, or sends an ApplicationException to the failure callback when the items are null.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import android.os.AsyncTask

import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.util.app.ApplicationException

/**
 * Loads the items of a shopping list from the database off the UI thread and passes them
 * back to the given callback.
 */
class FetchListItemsTask(
    private val callback: ShoppingListRepository.ItemsForListCallback,
    private val sortPreference: ShoppingListSort,
    private val divisionNumber: String?,
    private val storeNumber: String?,
    private val shoppingListItemDAO: ShoppingListItemDAO
) : AsyncTask<ShoppingList, Int, FetchListItemsTask.Results>() {

    /**
     * Simple wrapper class to nicely handle our results and encapsulate success state.
     */
    inner class Results {
        /**
         * Each constructor sets exactly one of items or exception, and success is true only when
         * items is set.
         */
        val success: Boolean
        val items: List<ShoppingListItem>?
        val exception: Exception?

        constructor(items: List<ShoppingListItem>) {
            this.success = true
            this.items = items
            this.exception = null
        }
        constructor(e: Exception) {
            this.success = false
            this.items = null
            this.exception = e
        }
    }

    override fun doInBackground(vararg params: ShoppingList): Results {
        // Only the first list is used; any further arguments are ignored.
        if (params.isEmpty()) {
            throw IllegalArgumentException("FetchListItemsTask expects a single shopping list " +
                    "as its only parameter.")
        }
        val shoppingList = params.first()
        // If storeNumber is "", the result is a successful empty list, so the callback sees no
        // items rather than a failure.
        if (divisionNumber.isNullOrEmpty() || storeNumber.isNullOrEmpty()) {
            // can't get items if the store/division can't be determined
            return Results(emptyList())
        }

        return Results(
            shoppingListItemDAO.findBy(
                divisionNumber,
                storeNumber,
                ShoppingListItemDAO.FilterCriteria(listId = shoppingList.rowId, withDeleted = false),
                getSortParameter(sortPreference)
            )
        )
    }

    override fun onPostExecute(results: Results) {
        // items are null if the queries failed
        if (results.items != null) {
            // The smart cast is allowed because items is a val on Results.
            callback.onListItemsRetrieved(results.items)
        } else {
            // Reached only for Results built from an exception, whose items are null.
            callback.onListItemsFailure(ApplicationException("test"));
        }
    }

    /**
     * The enum's ordinal selects the clause, so reordering the ShoppingListSort constants changes
     * which sort clause is chosen.
     */
    private fun getSortParameter(sortPreference: ShoppingListSort) =
        ShoppingListItemDelegate.getSortClause(sortPreference.ordinal)
}
