package com.taltelin.mobile.ui.navigation

/**
 * Data object representing the espot row at the top of the navigation menu.
 * @param provider creates and binds the row's view holder
 */
data class EspotRow(val provider: ViewHolderProvider) : MenuRow()
