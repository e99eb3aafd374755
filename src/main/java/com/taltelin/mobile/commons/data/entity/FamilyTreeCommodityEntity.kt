package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo

/**
 * Represents data for a family tree commodity
 */
data class FamilyTreeCommodityEntity(
    @ColumnInfo(name = "commodity_department_name")
    val name: String,
    @ColumnInfo(name = "commodity_department_code")
    val code: String
)
