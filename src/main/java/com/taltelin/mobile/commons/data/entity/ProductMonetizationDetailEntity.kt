/*
 * Room entity for the product_monetization table, holding a monetization record for a product.
 * Rows are tied to ProductBasicDetailEntity by matching product_upc to its upc, and are deleted
 * along with that product.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Entity object for a record of a monetized product
 */
@Entity(
    tableName = "product_monetization",
    foreignKeys =
        [
            ForeignKey(
                entity = ProductBasicDetailEntity::class,
                parentColumns = arrayOf("upc"),
                childColumns = arrayOf("product_upc"),
                onDelete = ForeignKey.CASCADE
            )
        ]
)
/**
 * The product_upc column is indexed so foreign key checks and cascading deletes can find child
 * rows quickly, and the generated id lets one UPC have many records.
 */
data class ProductMonetizationDetailEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "product_upc", index = true) val productUpc: String,
    @ColumnInfo(name = "monetization_payload") val monetizationPayload: String,
    @ColumnInfo(name = "feature") val feature: String,
    @ColumnInfo(name = "impression_id") val impressionId: String
)
