package com.taltelin.mobile.shoppinglist.ui.model

import androidx.annotation.StringRes

import com.taltelin.mobile.shoppinglist.R

/**
 * Defines the state of the toolbar
 */
data class ToolbarState(
    val toolbarButtonState: ToolbarButtonState,
    val shouldShowBackButton: Boolean = true,
    val shouldShowBottomNav: Boolean = true,
    @StringRes val toolbarTitle: Int = R.string.list_library_title,
    val shouldShowSearch: Boolean
)
