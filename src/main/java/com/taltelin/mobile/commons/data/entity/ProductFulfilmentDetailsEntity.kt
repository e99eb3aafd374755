/*
 * Keeps product fulfilment details in a Room table, one row per insert, each tied to a
 * ProductDivStoreEntity row through product_divstore_id. The parent row must exist before insert,
 * and deleting it deletes its details. Seller, tag and price objects are flattened into prefixed
 * columns of the same row.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.taltelin.mobile.commons.data.model.DisplayTagInformation
import com.taltelin.mobile.commons.data.model.ProductPrice
import com.taltelin.mobile.commons.data.model.SellerInformation

/**
 * CASCADE lets SQLite remove these rows with their parent, and indexing the child column below
 * keeps that check from scanning the table.
 */
@Entity(
    tableName = "product_fulfillment_detail",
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
 * An id of 0 makes Room generate a key on insert. The two ProductPrice fields need distinct
 * prefixes so their columns don't clash.
 */
data class ProductFulfilmentDetailsEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "product_divstore_id", index = true) val productDivStoreId: String,
    @ColumnInfo(name = "modality_type") val modalityType: String,
    @ColumnInfo(name = "min_order_quantity") val minOrderQuantity: Int,
    @ColumnInfo(name = "max_order_quantity") val maxOrderQuantity: Int,
    @ColumnInfo(name = "inventory_level_quantity") val inventoryLevelQuantity: String,
    @ColumnInfo(name = "inventory_level_message") val inventoryLevelMessage: String?,
    @ColumnInfo(name = "unavailable_reason_message") val unavailableReasonMessage: String?,
    @ColumnInfo(name = "groupMaxQtyLimitText") val groupMaxQtyLimitText: String?,
    @ColumnInfo(name = "offerText") val offerText: String?,
    @ColumnInfo(name = "displayTemplate") val displayTemplate: String?,
    @Embedded(prefix = "seller_info_") val sellerInformation: SellerInformation?,
    @Embedded(prefix = "display_tag_info_") val displayTagInformation: DisplayTagInformation?,
    @Embedded(prefix = "promo_") val promoPrice: ProductPrice?,
    @Embedded(prefix = "regular_") val regularPrice: ProductPrice?
)
