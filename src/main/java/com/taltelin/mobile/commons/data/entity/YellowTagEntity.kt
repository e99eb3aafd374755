/*
 * Room entity for the yellow_tag table, storing a rank for a product in one div store.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltelin.mobile.commons.util.appendWithUnderScore

/*
 * Yellow Tag entity
 */
@Entity(tableName = "yellow_tag")
data class YellowTagEntity(
    @ColumnInfo(name = "product_upc") val productUpc: String,
    @ColumnInfo(name = "div_store") val divStore: String,
    @ColumnInfo(name = "rank_order") val rankOrder: Int = 0,
) {
    /**
     * The key is built from productUpc and divStore with appendWithUnderScore, so rows for the
     * same pair share a key.
     */
    @PrimaryKey
    @ColumnInfo(name = "product_divstore_id")
    var productDivStoreId: String = productUpc appendWithUnderScore divStore
}
