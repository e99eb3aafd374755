/*
 * Holds a shopping list's identity, name, sync times, item count and line items, filled from JSON
 * by Gson, where the alternate names let either the capitalised or the camel-case key fill the
 * same field. Fields without @Expose (nextSync, rowId, syncInProgress, activeList) are local
 * state. equals and hashCode compare the same set of content fields and ignore the sync dates and
 * that local state, so two lists that differ only there are equal.
 */
package com.taltelin.mobile.shoppinglist.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.datetime.DateTimeUtil
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Shopping list domain model
 * note @Expose and @SerializedName annotations only apply to Json serialization
 */
@Parcelize
class ShoppingList constructor(
    @Expose @field:SerializedName(alternate = ["listId"], value = "Id") var shoppingListId: String? = null,
    @Expose @field:SerializedName(alternate = ["name"], value = "Name") var name: String = "",
    @Expose @field:SerializedName(value = "SyncTime") var lastSync: Date = Date(0),
    var nextSync: Date = DateTimeUtil.buildFutureDate(),
    @Expose @field:SerializedName(value = "DefaultList") var defaultList: Boolean = false,
    @Expose @field:SerializedName(alternate = ["itemCount"], value = "ItemCount") var itemCount: Int = 0,
    @Expose @field:SerializedName("bannerName") var bannerName: String? = null,
    @Expose @field:SerializedName("created") var created: ShoppingListTime? = null,
    @Expose @field:SerializedName("modified") var modified: ShoppingListTime? = null,
    @Expose @field:SerializedName("versionKey") var versionKey: String? = null,
    @Expose @field:SerializedName("modifiedBy") var modifiedBy: String? = null,
    @Expose @field:SerializedName("lineItems") var shoppingListAllItems: List<ShoppingListAllItems>? = null,
    var rowId: Long = 0,
    var syncInProgress: Boolean = false,
    var activeList: Boolean = false
) : Parcelable {

    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ShoppingList

        if (shoppingListId != other.shoppingListId) return false
        if (name != other.name) return false
        if (defaultList != other.defaultList) return false
        if (itemCount != other.itemCount) return false
        if (versionKey != other.versionKey) return false
        if (modifiedBy != other.modifiedBy) return false
        if (bannerName != other.bannerName) return false
        if (modified != other.modified) return false
        if (created != other.created) return false
        if (shoppingListAllItems != other.shoppingListAllItems) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; null fields
     * add 0. For example, a null shoppingListId starts the result at 0, so the next step is 31 * 0
     * + name.hashCode().
     */
    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        var result = shoppingListId?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + defaultList.hashCode()
        result = 31 * result + itemCount
        result = 31 * result + (versionKey?.hashCode() ?: 0)
        result = 31 * result + (modifiedBy?.hashCode() ?: 0)
        result = 31 * result + (bannerName?.hashCode() ?: 0)
        result = 31 * result + (modified?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (shoppingListAllItems?.hashCode() ?: 0)
        return result
    }

    /**
     * itemCount takes part in equals and hashCode, so every counter change below also changes the
     * list's hash.
     */
    fun increaseItemCount() {
        itemCount++
    }

    /**
     * Adds without a bounds check, so a negative count lowers the total.
     */
    fun increaseItemBy(count: Int) {
        itemCount += count
    }

    /**
     * Unlike decreaseItemCount, this subtracts without a floor: decreaseItemBy(3) on a count of 1
     * gives -2.
     */
    fun decreaseItemBy(count: Int) {
        itemCount -= count
    }

    fun resetItemCount() {
        itemCount = 0
    }

    fun decreaseItemCount() {
        // Stops at zero, so calling this when itemCount is 0 leaves it at 0.
        if (itemCount > 0) {
            itemCount--
        }
    }
}
