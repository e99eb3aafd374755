package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Pojo for All Shopping List API
 */
data class AllShoppingListResponse(
    @Expose
    @SerializedName("data")
    var shoppingListsData: ShoppingListsData,
    @Expose
    @SerializedName("meta")
    var meta: Meta
)
