package com.taltelin.mobile.commons.data.model

import androidx.room.ColumnInfo

/**
 * This data class is used for query that only looks for the returned pricing related columns.
 * Column names are set by the [ColumnInfo] annotations. Used to restrict the scope of query returned values
 */
data class ProductPrice (
    @ColumnInfo(name = "price")
    val price: Double?,

    @ColumnInfo(name = "display_price")
    val displayPrice: String?,

    @ColumnInfo(name = "pricePerUnitString")
    val pricePerUnitString: String?,

    @ColumnInfo(name = "unit_price")
    val unitPrice: Double?,

    @ColumnInfo(name = "expiration_date")
    val expirationDate: Long? = null
)
