package com.taltelin.mobile.shoppinglist.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.taltelin.mobile.shoppinglist.R

/**
 * Defines the state of the toolbar button
 *
 * @property shouldShowToolbarButton TRUE to show the button; FALSE to hide it
 * @property toolbarButtonResource Resource for the toolbar button
 * @property toolbarButtonResourceAccessibilityText Accessibility resource text
 * @property shouldShowFabButton TRUE to show the FAB button; FALSE to hide it
 */
sealed class ToolbarButtonState(
    open val shouldShowToolbarButton: Boolean,
    @DrawableRes val toolbarButtonResource: Int = R.drawable.kds_icons_plus,
    @StringRes val toolbarButtonResourceAccessibilityText: Int,
    open val shouldShowFabButton: Boolean

) {
    /**
     * The two visibility flags are overridden as constructor properties so that equality, hashCode
     * and copy include them; two CreateList states with different flags compare unequal.
     */
    data class CreateList(
        override val shouldShowToolbarButton: Boolean,
        override val shouldShowFabButton: Boolean
    ) : ToolbarButtonState(
        shouldShowToolbarButton = shouldShowToolbarButton,
        toolbarButtonResource = R.drawable.kds_icons_plus,
        toolbarButtonResourceAccessibilityText = R.string.add_new_list_accessibility,
        shouldShowFabButton = shouldShowFabButton
    )

    /**
     * Settings is a single fixed instance that always shows the toolbar button with the settings
     * icon and always hides the FAB, so it carries no per-screen flags.
     */
    object Settings : ToolbarButtonState(
        shouldShowToolbarButton = true,
        toolbarButtonResource = R.drawable.kds_icons_settings,
        toolbarButtonResourceAccessibilityText = R.string.list_settings_accessibility,
        shouldShowFabButton = false
    )

    /**
     * Like CreateList, only the two visibility flags vary here; the icon and accessibility text
     * are fixed.
     */
    data class SortList(
        override val shouldShowToolbarButton: Boolean,
        override val shouldShowFabButton: Boolean
    ) : ToolbarButtonState(
        shouldShowToolbarButton = shouldShowToolbarButton,
        toolbarButtonResource = R.drawable.kds_icons_plus,
        toolbarButtonResourceAccessibilityText = R.string.add_new_list_accessibility,
        shouldShowFabButton = shouldShowFabButton
    )
}
