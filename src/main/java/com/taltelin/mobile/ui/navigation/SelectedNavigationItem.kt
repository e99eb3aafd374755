package com.taltelin.mobile.ui.navigation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the id of the navigation item currently selected, shared by the menu, the bottom bar and
 * the launch strategies.
 */
@Singleton
class SelectedNavigationItem @Inject constructor() {
    var id: String? = null
}
