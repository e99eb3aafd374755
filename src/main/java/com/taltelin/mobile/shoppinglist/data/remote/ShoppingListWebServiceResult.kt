/*
 * Outcome of a list web call: Success holds a payload, and Error holds a message and a defaulted
 * title.
 */
package com.taltelin.mobile.shoppinglist.data.remote

sealed class ShoppingListWebServiceResult {
    data class Success(
        val data: Any
    ) : ShoppingListWebServiceResult()

    data class Error(
        val errorMessage: String?,
        val errorTitle: String? = ShoppingListWebServiceInteractor.genericError
    ) : ShoppingListWebServiceResult()
}
