/*
 * Row of the browse_category_error table, holding an error code and reason. A non-null category id
 * ties the error to one category, and the error is deleted with it; a null id marks a generic
 * error.
 */
package com.taltelin.mobile.coupon.browse.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "browse_category_error",
    foreignKeys = [
        ForeignKey(
            entity = BrowseCategoryEntity::class,
            parentColumns = ["id"],
            childColumns = ["browse_category_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class BrowseCategoryErrorEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "browse_category_id")
    val browseCategoryId: String?,
    @ColumnInfo(name = "code")
    val code: String,
    @ColumnInfo(name = "reason")
    val reason: String
)
