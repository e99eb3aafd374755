/*
 * Room entity that records a product UPC as present in a division/store, with the time the row was
 * built.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltelin.mobile.commons.util.appendWithUnderScore

/**
 * The foreign key has no onDelete, so with foreign keys enforced, a product that still has rows
 * here cannot be deleted.
 */
@Entity(
    tableName = "product_divstore",
    indices = [Index(value = ["div_store"])],
    foreignKeys = [
        ForeignKey(
            entity = ProductBasicDetailEntity::class,
            parentColumns = arrayOf("upc"),
            childColumns = arrayOf("product_upc")
        )
    ]
)
/**
 * The key is a body property, so data-class equals ignores it.
 */
data class ProductDivStoreEntity(
    @ColumnInfo("product_upc")
    val productUpc: String,

    @ColumnInfo(name = "div_store")
    val divStore: String,

    @ColumnInfo("last_updated_at")
    val lastUpdatedAt: Long = System.currentTimeMillis()
) {
    // Key built from the product UPC and the division/store
    @PrimaryKey
    @ColumnInfo(name = "product_divstore_id")
    var productDivStoreId: String = productUpc.appendWithUnderScore(divStore)
}
