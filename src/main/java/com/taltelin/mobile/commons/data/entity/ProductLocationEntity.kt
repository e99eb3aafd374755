/*
 * Room entity for the product_location table, where each row places a product in an aisle for one
 * div store. The product_divstore_id column references ProductDivStoreEntity, so a location can
 * only point at an existing parent, and deleting that parent deletes its locations.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * This class represents the product location entity
 */
@Entity(
    tableName = "product_location",
    foreignKeys = [
        ForeignKey(
            entity = ProductDivStoreEntity::class,
            parentColumns = arrayOf("product_divstore_id"),
            childColumns = arrayOf("product_divstore_id"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The id defaults to 0 so that Room generates a key on insert. Because product_divstore_id is not
 * the key, one product div store can have several location rows.
 */
data class ProductLocationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "product_divstore_id")
    val productDivStoreId: String,
    @ColumnInfo(name = "aisle_number")
    val aisleNumber: String?,
    @ColumnInfo(name = "aisle_description")
    val aisleDescription: String?,
    @ColumnInfo(name = "side")
    val side: String?,
    @ColumnInfo(name = "bay_in_aisle")
    val bayInAisle: String?,
    @ColumnInfo(name = "aisle_sort_value")
    val aisleSortValue: String?,
    @ColumnInfo(name = "product_rank")
    val productRank: Int = 0
)
