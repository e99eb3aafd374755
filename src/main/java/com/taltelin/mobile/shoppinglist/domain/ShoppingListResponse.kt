/*
 * Holds a shopping list's create data, which Gson reads from the JSON "data" field.
 */
package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShoppingListResponse (
    @Expose
    @SerializedName("data")
    var shoppingListCreateData: ShoppingListCreateData
)
