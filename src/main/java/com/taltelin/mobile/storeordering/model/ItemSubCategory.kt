package com.taltelin.mobile.storeordering.model

/**
 * Represents item sub category.
 */
data class ItemSubCategory(
    val id: String,
    val imageUrl: String,
    val name: String,
)
