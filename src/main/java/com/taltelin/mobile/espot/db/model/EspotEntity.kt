/*
 * Maps each row of the Room table espot to an immutable record keyed by espot_id, where the last
 * four columns may be null.
 */
package com.taltelin.mobile.espot.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "espot"
)
/**
 * Room binds columns by their ColumnInfo names, so renaming a Kotlin property leaves the table
 * schema unchanged.
 */
data class EspotEntity(
    @PrimaryKey
    @ColumnInfo(name = "espot_id")
    val espotId: String,

    @ColumnInfo(name = "impression_id")
    val impressionId: String,

    @ColumnInfo(name = "scope")
    val scope: String,

    @ColumnInfo(name = "image_url")
    val imageUrl: String,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "position")
    val position: Int?,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "has_mobile_url")
    val hasMobileUrl: Boolean?,

    @ColumnInfo(name = "type")
    val type: String?
)
