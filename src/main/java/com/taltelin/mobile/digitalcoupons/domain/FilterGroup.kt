/*
 * Filter group parsed by Gson and stored by Room. Its sub-groups come only from the JSON "options"
 * field, since Room ignores subCategories.
 */
package com.taltelin.mobile.digitalcoupons.domain

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "filter_group")
class FilterGroup {

    @Expose
    @PrimaryKey
    var id: String

    @Expose
    lateinit var name: String

    /**
     * Room builds rows through this constructor, which leaves subCategories uninitialized until
     * something assigns it.
     */
    constructor() {
        id = ""
    }

    @Ignore
    constructor(
        id: String,
        name: String,
        subCategories: List<FilterSubGroup>,
        allowSelectAll: Boolean = true,
    ) : this() {
        this.id = id
        this.name = name
        this.subCategories = subCategories
        this.allowSelectAll = allowSelectAll
    }

    @Expose
    @SerializedName("options")
    @Ignore
    lateinit var subCategories: List<FilterSubGroup>

    var allowSelectAll: Boolean = true

    /**
     * Throws if subCategories was never set. For sub-groups a (clicklistOnly) and b, it returns
     * only a's id.
     */
    fun getClickListOnlySubGroupIds(): List<String> {
        return subCategories.filter { it.clicklistOnly }.map { it.id }
    }

    companion object {
        const val MODALITY_FILTER_GROUP_ID = "modality"
    }
}
