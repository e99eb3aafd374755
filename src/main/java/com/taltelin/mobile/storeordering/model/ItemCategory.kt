package com.taltelin.mobile.storeordering.model

/**
 * Represents item category.
 */
data class ItemCategory(
    val id: String,
    val itemSubCategories: List<ItemSubCategory>,
    val name: String,
    val leadTime: String,
    val canOrderSameDay: Boolean,
)
