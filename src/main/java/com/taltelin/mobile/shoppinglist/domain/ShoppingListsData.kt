package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Shopping API model.
 * @property shoppingLists list of shopping list items
 */
class ShoppingListsData(
    @Expose
    @SerializedName("shoppingLists")
    var shoppingLists: MutableList<ShoppingList>
)
