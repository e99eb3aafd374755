package com.taltelin.mobile.shoppinglist.ui.model

import androidx.annotation.StringRes

/**
 * ListDisplayData used to show list data
 */
data class ListDisplayData(
    val listName: String,
    val isActive: Boolean,
    val enableSortOptions: Boolean,
    @StringRes val selectedSortOption: Int,
    val isCollapsedView: Boolean = true,
    val isAnyViewCollapsed: Boolean,
    val disableViewCollapseToggle: Boolean
)
