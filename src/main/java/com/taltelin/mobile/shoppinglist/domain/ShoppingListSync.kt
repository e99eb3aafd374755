package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents the set of data resulting from synchronizing a Shopping List with remote systems.
 */
class ShoppingListSync(
        @field:Expose
        @field:SerializedName("DefaultList")
        val isDefaultList: Boolean,
        @field:Expose
        @field:SerializedName("Id")
        val id: String?,
        @field:Expose
        @field:SerializedName("ItemCount")
        val itemCount: Int,
        @field:Expose
        @field:SerializedName("ListItems")
        var items: List<ShoppingListItem>,
        @field:Expose
        @field:SerializedName("name")
        val name: String,
        @field:Expose
        @field:SerializedName("Results")
        var results: List<ShoppingListSyncResult>,
        @field:Expose
        @field:SerializedName("SyncTime")
        val syncTime: String
)
