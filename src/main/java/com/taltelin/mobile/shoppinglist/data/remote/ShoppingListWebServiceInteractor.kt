/*
 * Wraps the list web service adapter's create, rename and delete calls as suspend functions that
 * run on Dispatchers.IO. Each one maps the adapter's Result into a ShoppingListWebServiceResult.
 * Every failure becomes an Error whose message is the adapter's error text and whose title is
 * genericError.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShoppingListWebServiceInteractor @Inject constructor(
    private val listWebServiceAdapter: ListWebServiceAdapter
) {
    companion object {
        /**
         * Also the default title of ShoppingListWebServiceResult.Error, so both paths show the
         * same fallback text.
         */
        const val genericError = "We are experiencing technical difficulties."
    }

    suspend fun renameShoppingList(
        shoppingListId: String,
        name: String,
        versionKey: String
    ): ShoppingListWebServiceResult {
        return withContext(Dispatchers.IO) {
            // The when is used as an expression, so it must cover every Result subtype; a new
            // subtype needs a branch here and in the two methods below.
            when (val result =
                listWebServiceAdapter.updateShoppingList(shoppingListId, name, versionKey)) {
                is Result.Success -> {
                    ShoppingListWebServiceResult.Success(result.data)
                }
                is Result.Failure -> {
                    ShoppingListWebServiceResult.Error(
                        result.errorText,
                        genericError
                    )
                }
            }
        }
    }

    suspend fun createNewShoppingList(name: String): ShoppingListWebServiceResult {
        return withContext(Dispatchers.IO) {
            when (val result = listWebServiceAdapter.createShoppingList(name)) {
                is Result.Success -> {
                    ShoppingListWebServiceResult.Success(result.data)
                }
                is Result.Failure -> {
                    ShoppingListWebServiceResult.Error(
                        result.errorText,
                        genericError
                    )
                }
            }
        }
    }

    suspend fun deleteShoppingList(shoppingListId: String): ShoppingListWebServiceResult {
        return withContext(Dispatchers.IO) {
            when (val result = listWebServiceAdapter.deleteShoppingList(shoppingListId)) {
                is Result.Success -> {
                    // Success carries the requested id rather than any data from the adapter.
                    ShoppingListWebServiceResult.Success(shoppingListId)
                }
                is Result.Failure -> {
                    ShoppingListWebServiceResult.Error(
                        result.errorText,
                        genericError
                    )
                }
            }
        }
    }
}
