/*
 * Stores one allowed fulfillment option per row for a product in a division and store. The row is
 * tied to ProductDivStoreEntity through product_divstore_id and is deleted when that parent row is
 * removed.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Models allowed fulfillment options of a product.
 */
@Entity(
    tableName = "product_fulfillment_option",
    foreignKeys = [
        ForeignKey(
            entity = ProductDivStoreEntity::class,
            parentColumns = ["product_divstore_id"],
            childColumns = ["product_divstore_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The index on productDivStoreId is not unique, so one product and store pair can hold several
 * fulfillment strings. An id of 0 lets Room generate the key.
 */
data class ProductFulfillmentOptionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,

    @ColumnInfo(name = "product_divstore_id", index = true)
    val productDivStoreId: String,

    @ColumnInfo(name = "fulfillment")
    val fulfillment: String
)
