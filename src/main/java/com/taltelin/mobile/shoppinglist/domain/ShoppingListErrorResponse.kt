package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Error body of the shopping list API.
 */
data class ShoppingListErrorResponse(
    @Expose
    @SerializedName("errors")
    val errors: Errors?
)
