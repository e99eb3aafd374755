package com.taltelin.mobile.commons.data.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import kotlinx.android.parcel.Parcelize

/**
 * Represents data for a family tree primary department
 */
@Parcelize
data class FamilyTreePrimaryDepartmentEntity(
    @ColumnInfo(name = "primary_department_name")
    val name: String,
    @ColumnInfo(name = "primary_department_code")
    val code: String,
    @Embedded
    val recapDepartment: FamilyTreeRecapDepartmentEntity
) : Parcelable
