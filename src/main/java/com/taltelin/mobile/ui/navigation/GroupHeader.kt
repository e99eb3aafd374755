package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.ui.navigation.drawer.Group

/**
 * Data object representing a tableView header row.
 * @param group to which the row belongs, which can be used to position and order rows
 * @param selected if the navigation menu item is selected or not
 */
data class GroupHeader(val group: Group, val selected: Boolean = false): MenuRow()
