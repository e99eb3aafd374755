package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "data" object of a create or update response: the list as the server now holds it.
 */
data class ShoppingListCreateData(
    @Expose
    @SerializedName("shoppingLists")
    var shoppingLists: ShoppingList
)
