/*
 * Holds a display tag's text and style, an optional icon and three flags, each read by Room from a
 * column of the same name.
 */
package com.taltelin.mobile.commons.data.model

import androidx.room.ColumnInfo

/**
 * Only text and style must be given; icon defaults to null and each flag to false.
 */
data class DisplayTagInformation(
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "style")
    val style: String,
    @ColumnInfo(name = "icon")
    val icon: String? = null,
    @ColumnInfo(name = "pc")
    val pc: Boolean = false,
    @ColumnInfo(name = "cc")
    val cc: Boolean = false,
    @ColumnInfo(name = "pdp")
    val pdp: Boolean = false,
)
