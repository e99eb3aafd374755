/*
 * Declares the Retrofit endpoints for creating, reading, updating and deleting shopping lists.
 * Every request sends the same fixed application token header. Calls that target one list put its
 * id into the path built from BASE_URL. Each call returns the project's Call type, which carries
 * both a success body type and ShoppingListErrorResponse as its error body.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.shoppinglist.domain.AllShoppingListResponse
import com.taltelin.mobile.shoppinglist.domain.ShoppingListErrorResponse
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemModification
import com.taltelin.mobile.shoppinglist.domain.ShoppingListResponse
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWrapper

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal const val SHOPPING_LIST_API_HEADER_NAME = "X-ApplicationAuthorizationToken"
internal const val SHOPPING_LIST_API_HEADER_IDEMPOTENCY_KEY = "X-Idempotency-Key"
internal const val SHOPPING_LIST_API_HEADER_VALUE_KEY = "mobileatlas"

internal const val BASE_URL = "/mobileatlas/v1/shopping-list/v1/shopping-lists"
internal const val LIST_ID_FIELD = "listId"
internal const val LIST_URL = "$BASE_URL/{$LIST_ID_FIELD}"

interface ShoppingListApi {

    /**
     * Only this endpoint also asks for a JSON response through an Accept header.
     */
    @Headers("Accept: application/json",
            "$SHOPPING_LIST_API_HEADER_NAME: $SHOPPING_LIST_API_HEADER_VALUE_KEY")
    @GET(BASE_URL)
    fun getAllLists(): Call<AllShoppingListResponse, ShoppingListErrorResponse>

    /**
     * Sends the caller's idempotency key as a header next to the fixed token.
     */
    @Headers("$SHOPPING_LIST_API_HEADER_NAME: $SHOPPING_LIST_API_HEADER_VALUE_KEY")
    @POST(BASE_URL)
    fun createList(
        @Body wrapper: ShoppingListWrapper.CreateShoppingList?,
        @Header(SHOPPING_LIST_API_HEADER_IDEMPOTENCY_KEY) idempotencyKey: String
    ): Call<ShoppingListResponse, ShoppingListErrorResponse>

    @Headers("$SHOPPING_LIST_API_HEADER_NAME: $SHOPPING_LIST_API_HEADER_VALUE_KEY")
    @PUT(LIST_URL)
    fun updateListItems(
        @Body wrapper: ShoppingListWrapper.UpdateShoppingList?,
        @Path(LIST_ID_FIELD) listId: String
    ): Call<ShoppingListResponse, ShoppingListErrorResponse>

    /**
     * Uses the same PUT path as updateListItems but sends a ShoppingListItemModification body
     * instead of a wrapper.
     */
    @Headers("$SHOPPING_LIST_API_HEADER_NAME: $SHOPPING_LIST_API_HEADER_VALUE_KEY")
    @PUT(LIST_URL)
    fun syncListItems(
        @Body body: ShoppingListItemModification,
        @Path(LIST_ID_FIELD) listId: String
    ): Call<ShoppingListResponse, ShoppingListErrorResponse>

    /**
     * A success here has a Void type, so no response body is read. Only the error type is parsed.
     */
    @Headers("$SHOPPING_LIST_API_HEADER_NAME: $SHOPPING_LIST_API_HEADER_VALUE_KEY")
    @DELETE(LIST_URL)
    fun deleteListItems(
        @Path(LIST_ID_FIELD) listId: String?
    ): Call<Void, ShoppingListErrorResponse>
}
