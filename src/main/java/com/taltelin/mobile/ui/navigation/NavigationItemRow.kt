package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu

/**
 * A row in the menu
 * @param item the item that describes the row
 * @param selected whether the item is selected or not
 */
data class NavigationItemRow(
        val item: NavigationMenu.Item,
        val selected: Boolean = false
) : MenuRow()
