/*
 * Holds a department's names, code, off-site flag and optional per-weekday open, close and hours
 * strings as an immutable value that can be parcelled between Android components.
 */
package com.taltelin.mobile.alayer.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable writing and reading, so every property must stay
 * parcelable; callers must supply only friendlyName, name and code, while offSite defaults to
 * false and each weekday string defaults to null.
 */
@Parcelize
data class DepartmentsContract(
    val friendlyName: String,
    val name: String,
    val code: String,
    val offSite: Boolean = false,
    val sundayClose: String? = null,
    val sundayOpen: String? = null,
    val sundayHours: String? = null,
    val mondayClose: String? = null,
    val mondayOpen: String? = null,
    val mondayHours: String? = null,
    val tuesdayClose: String? = null,
    val tuesdayOpen: String? = null,
    val tuesdayHours: String? = null,
    val wednesdayClose: String? = null,
    val wednesdayOpen: String? = null,
    val wednesdayHours: String? = null,
    val thursdayClose: String? = null,
    val thursdayOpen: String? = null,
    val thursdayHours: String? = null,
    val fridayClose: String? = null,
    val fridayOpen: String? = null,
    val fridayHours: String? = null,
    val saturdayClose: String? = null,
    val saturdayOpen: String? = null,
    val saturdayHours: String? = null
) : Parcelable
