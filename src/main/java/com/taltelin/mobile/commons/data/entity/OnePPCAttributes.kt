/*
 * Holds five boolean item flags, each mapped by Room's ColumnInfo to a column name that differs
 * from the shorter property name.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo

/**
 * Each flag defaults to false, so callers may set only the flags that apply.
 */
data class OnePPCAttributes(
    @ColumnInfo(name = "electronic_article_surveillance_flag")
    val easFlag: Boolean = false,

    @ColumnInfo(name = "women_infant_child_flag")
    val wicFlag: Boolean = false,

    @ColumnInfo(name = "restricted_sale_item_flag")
    val restrictedSaleFlag: Boolean = false,

    @ColumnInfo(name = "quantity_required_flag")
    val quantityRequiredFlag: Boolean = false,

    @ColumnInfo(name = "health_saving_account_flag")
    val healthSavingAccountFlag: Boolean = false,
)
