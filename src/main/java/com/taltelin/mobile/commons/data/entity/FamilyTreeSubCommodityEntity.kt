package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo

/**
 * Represents data for a family tree sub-commodity
 */
data class FamilyTreeSubCommodityEntity(
    @ColumnInfo(name = "sub_commodity_department_name")
    val name: String,
    @ColumnInfo(name = "sub_commodity_department_code")
    val code: String
)
