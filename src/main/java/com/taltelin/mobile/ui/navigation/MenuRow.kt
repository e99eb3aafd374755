package com.taltelin.mobile.ui.navigation

/**
 * Superclass for all defined rows in the navigation table
 */
sealed class MenuRow
