package com.taltelin.mobile.commons.data.model

import androidx.room.ColumnInfo

/**
 * Seller information related to the product
 */
data class SellerInformation(
    @ColumnInfo(name = "sellerId")
    val sellerId: String,
    @ColumnInfo(name = "sellerName")
    val sellerName: String,
    @ColumnInfo(name = "offerId")
    val offerId: String?
)
