/*
 * Room entity for one filter sub group row, linked to a parent FilterGroup through
 * filter_group_id, so deleting the parent deletes its sub groups, and the index on that column
 * serves that lookup. Fields marked @Expose carry Gson mapping, while couponCount lives only in
 * memory.
 */
package com.taltelin.mobile.digitalcoupons.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "filter_sub_group",
    foreignKeys = [ForeignKey(
        entity = FilterGroup::class,
        parentColumns = ["id"],
        childColumns = ["filter_group_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["filter_group_id"])]
)
class FilterSubGroup {

    @Expose
    @PrimaryKey(autoGenerate = false)
    var id: String = ""

    @Expose
    lateinit var name: String

    @Expose
    var color: String? = ""

    @ColumnInfo(name = "filter_group_id")
    lateinit var filterGroupId: String

    /**
     * UI only detail for displaying number of coupons with this filter.
     */
    @Ignore
    var couponCount = 0

    /**
     * Read from and written to JSON as isClicklistOnly but stored in the clicklist_only column.
     */
    @Expose
    @SerializedName("isClicklistOnly")
    @ColumnInfo(name = "clicklist_only")
    var clicklistOnly = false

    constructor()

    @Ignore
    constructor(
        id: String,
        name: String,
        color: String?,
        filterGroupId: String,
        couponCount: Int,
        clicklistOnly: Boolean
    ) {
        this.id = id
        this.name = name
        this.color = color
        this.filterGroupId = filterGroupId
        this.couponCount = couponCount
        this.clicklistOnly = clicklistOnly
    }

    /**
     * Leaves filterGroupId unassigned, so it must be set before it is read, and turns a null color
     * into an empty string.
     */
    @Ignore
    constructor(
        id: String,
        name: String,
        color: String?,
        clicklistOnly: Boolean
    ) {
        this.id = id
        this.name = name
        this.color = color ?: ""
        this.clicklistOnly = clicklistOnly
    }
}
