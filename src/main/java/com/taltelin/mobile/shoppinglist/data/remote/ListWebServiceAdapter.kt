package com.taltelin.mobile.shoppinglist.data.remote

import android.content.Context

import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.data.remote.json.ShoppingListJsonEncoder
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSync
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWrapper
import com.taltelin.mobile.util.app.NetworkUtil
import com.taltelin.mobile.util.ws.ExceptionHandlerUtil

import java.io.IOException
import java.text.ParseException
import java.util.UUID

import javax.inject.Inject

/**
 * Each call runs the request synchronously with execute, so these methods must not be called on
 * the UI thread.
 */
class ListWebServiceAdapter @Inject constructor(
    private val context: Context,
    private val shoppingListApi: ShoppingListApi,
) {

    /**
     * Read once at construction; used whenever there is no connection, an IOException, or no
     * reason in the error body.
     */
    private val genericErrorMessage: String = context.getString(R.string.http_response_error)

    /**
     * Fetches all shopping lists from the server, sorted by name.
     *
     * @return List the entire list of ShoppingList items
     */
    fun getShoppingLists(): Result<List<ShoppingList>> {
        // Returns a failure without touching the network when offline.
        if (!NetworkUtil.isConnected(context)) {
            return Result.Failure(genericErrorMessage)
        }

        return try {
            val response = shoppingListApi
                    .getAllLists()
                    .execute()

            if (!response.isSuccessful) {
                return Result.Failure(
                        response.error()?.errors?.reason ?: genericErrorMessage
                )
            } else {
                val shoppingLists = response.body()
                        .shoppingListsData.shoppingLists

                // Sorting is skipped for zero or one list since the order cannot change.
                if (shoppingLists.size > 1) {
                    // Sorts in place by name, so the returned list is the response's own list,
                    // reordered.
                    shoppingLists.sortBy { it.name }
                }
                return Result.Success(shoppingLists)
            }
        } catch (e: IOException) {
            return Result.Failure(genericErrorMessage)
        }
    }

    /**
     * Syncs the changes to a shopping list's items with the server.
     *
     * @param shoppingList the shopping list
     * @return ShoppingListSync the sync data associated with making the shopping list change
     */
    @Throws(ParseException::class)
    fun syncShoppingListItems(
        shoppingList: ShoppingList,
        shoppingListRowId: Long,
        shoppingListId: String?,
        changedItems: List<ShoppingListItem>
    ): Result<ShoppingListSync> {
        if (!NetworkUtil.isConnected(context)) {
            return Result.Failure(genericErrorMessage)
        }
        // Without a server id the list has never reached the server, so there is nothing to sync
        // against.
        if (shoppingListId == null) {
            return Result.Failure(genericErrorMessage)
        }

        // Encoding happens before the try block, so its failures are not turned into a Failure
        // result.
        val changes = ShoppingListJsonEncoder.formatJsonData(changedItems, shoppingList)
        return try {
            val response = shoppingListApi
                    .syncListItems(changes, shoppingListId)
                    .execute()
            val responseError = response.error()

            // if it was an unconfirmed account, we can't be successful
            if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(response)) {
                return Result.Failure(genericErrorMessage)
            } else if (!response.isSuccessful) {
                return Result.Failure(responseError?.errors?.reason ?: genericErrorMessage)
            } else {
                // The local row id is passed so the sync result can be tied back to the local list
                // row.
                val sync = SyncResponseFormatter.formatResponseToShoppingListSync(
                    response.body(),
                    shoppingListRowId
                )

                return Result.Success(sync)
            }
        } catch (e: IOException) {
            Result.Failure(genericErrorMessage)
        }
    }

    /**
     * Deletes the provided shopping list.
     *
     * @param shoppingListId the shopping list's id to delete
     */
    fun deleteShoppingList(shoppingListId: String): Result<String> {
        if (!NetworkUtil.isConnected(context)) {
            return Result.Failure(genericErrorMessage)
        }

        return try {
            val response = shoppingListApi.deleteListItems(shoppingListId).execute()
            val responseError = response.error()

            // if it was an unconfirmed account, we can't be successful
            if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(response)) {
                return Result.Failure(genericErrorMessage)
            } else if (!response.isSuccessful) {
                return Result.Failure(responseError?.errors?.reason ?: genericErrorMessage)
            } else {
                // On success the deleted list's id is returned so the caller can remove it
                // locally.
                return Result.Success(shoppingListId)
            }
        } catch (e: IOException) {
            Result.Failure(genericErrorMessage)
        }
    }

    /**
     * Updates the shopping list with the new name.
     *
     * @param shoppingListId the id of the shopping list to update
     * @param name the new name of the shopping list
     * @param versionKey the version key of the shopping list
     */
    fun updateShoppingList(
        shoppingListId: String,
        name: String,
        versionKey: String
    ): Result<ShoppingList> {
        if (!NetworkUtil.isConnected(context)) {
            return Result.Failure(genericErrorMessage)
        }

        return try {
            val response = shoppingListApi.updateListItems(
                ShoppingListWrapper.UpdateShoppingList(name, versionKey),
                shoppingListId
            ).execute()
            val responseError = response.error()

            // if it was an unconfirmed account, we can't be successful
            if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(response)) {
                return Result.Failure(genericErrorMessage)
            } else if (!response.isSuccessful) {
                return Result.Failure(responseError?.errors?.reason ?: genericErrorMessage)
            } else {
                val shoppingLists = response.body().shoppingListCreateData
                        .shoppingLists
                return Result.Success(shoppingLists)
            }
        } catch (e: IOException) {
            Result.Failure(genericErrorMessage)
        }
    }

    /**
     * Create a shopping list with the given name.
     * @return the newly created shopping list
     */
    fun createShoppingList(name: String): Result<ShoppingList> {
        if (!NetworkUtil.isConnected(context)) {
            return Result.Failure(genericErrorMessage)
        }

        return try {
            val response = shoppingListApi.createList(
                ShoppingListWrapper.CreateShoppingList(name, activeList = true),
                UUID.randomUUID().toString()
            ).execute()
            val responseError = response.error()

            // if it was an unconfirmed account, we can't be successful
            if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(response)) {
                return Result.Failure(genericErrorMessage)
            } else if (!response.isSuccessful) {
                return Result.Failure(responseError?.errors?.reason ?: genericErrorMessage)
            } else {
                val shoppingLists = response.body()
                        .shoppingListCreateData.shoppingLists
                return Result.Success(shoppingLists)
            }
        } catch (e: IOException) {
            Result.Failure(genericErrorMessage)
        }
    }
}

/**
 * Dispatches this result to [onSuccess] or [onFailure] depending on its type.
 */
fun <T : Any> Result<T>.handle(
    onSuccess: (Result.Success<T>) -> Unit,
    onFailure: (Result.Failure) -> Unit = {},
) {
    // The sealed Result makes this when exhaustive, so a new subclass fails to compile here until
    // it is handled.
    when (this) {
        is Result.Success -> onSuccess(this)
        is Result.Failure -> onFailure(this)
    }
}
