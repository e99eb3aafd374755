package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Represents data for a family tree department
 */
@Parcelize
data class FamilyTreeDepartmentEntity(
    @ColumnInfo(name = "department_name")
    val name: String,
    @ColumnInfo(name = "department_code")
    val code: String
) : Parcelable
