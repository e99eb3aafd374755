package com.taltelin.mobile.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One level of a selected category path: its level, tax number (the category id) and display name (department, then category, then
 * sub-category).
 */
@Parcelize
data class ItemHierarchy(
    val level: CategoryLevel,
    val taxNumber: String?,
    val displayName: String?
) : Parcelable
