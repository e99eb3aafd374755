package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the sync call: the list's items as they should now stand on the server.
 */
data class ShoppingListItemModification(
    @Expose @SerializedName("defaultList") val listId: Boolean,
    @Expose @SerializedName("lineItems") val shoppingListAllItems: List<ShoppingListAllItems>,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("versionKey") val versionKey: String
)
