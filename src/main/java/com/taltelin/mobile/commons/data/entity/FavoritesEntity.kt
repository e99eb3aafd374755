package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltelin.mobile.commons.util.appendWithUnderScore

/**
 * This class represents all the properties of product that the database
 * table maps to
 */

@Entity(tableName = "favorite_product")
data class FavoritesEntity(

    @ColumnInfo(name = "product_upc")
    val productUpc: String,

    @ColumnInfo(name = "div_store")
    val divStore: String
) {
    /**
     * The primary key is derived from both UPC and divStore, so the same product can be stored
     * once for each store.
     */
    @PrimaryKey
    @ColumnInfo(name = "product_divstore_id")
    var productDivStoreId: String = productUpc.appendWithUnderScore(divStore)
}
