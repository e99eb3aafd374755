/*
 * Passes a web service result to a suspend handler only when it succeeded.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceResult

internal suspend fun handleWebServiceResult(
    successHandler: suspend (result: ShoppingListWebServiceResult.Success) -> Unit,
    result: ShoppingListWebServiceResult
) {
    // Any other result returns early without calling the handler.
    successHandler(result as? ShoppingListWebServiceResult.Success ?: return)
}
