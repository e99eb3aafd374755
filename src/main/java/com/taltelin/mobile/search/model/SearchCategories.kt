package com.taltelin.mobile.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holder for models for Primary and All Categories
 */
@Parcelize
data class SearchCategories(
    val primaryCategories: List<Category>,
    val allCategories: List<Category>,
) : Parcelable
