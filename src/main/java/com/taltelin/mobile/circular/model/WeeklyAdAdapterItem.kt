package com.taltelin.mobile.circular.model

import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * UI model representing a weekly ad item to display in the circular vertical category
 * @param listCount Describes the number of items on the shopping list
 */
data class WeeklyAdAdapterItem(
    val weeklyAdItem: WeeklyAdItem,
    val listCount: Int
)
