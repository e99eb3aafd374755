package com.taltelin.mobile.circular.model

/**
 * UI model representing a category for the circular.
 */
data class WeeklyAdAdapterSection(
    val categoryId: Long,
    val categoryName: String,
    val items: List<WeeklyAdAdapterItem>
)
