/*
 * Room entity for the product_store_attributes table, holding per div store flags. The fields of
 * OnePPCAttributes are embedded as columns of this same table.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Entity object for Product's online attributes that is divstore specific
 */
@Entity(
    tableName = "product_store_attributes",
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
 * The key is product_divstore_id itself, so each parent ProductDivStoreEntity has at most one
 * attributes row, which is removed when the parent is deleted. Both flags default to false.
 */
data class ProductStoreAttributesEntity(
    @PrimaryKey @ColumnInfo(name = "product_divstore_id", index = true) val productDivStoreId: String,
    @ColumnInfo(name = "sold_in_store") val soldInStore: Boolean = false,
    @ColumnInfo(name = "is_available_on_clicklist") val isAvailableOnClickList: Boolean = false,
    @Embedded
    val onePPCAttributes: OnePPCAttributes
)
