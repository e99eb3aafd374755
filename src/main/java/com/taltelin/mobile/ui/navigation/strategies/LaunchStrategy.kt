package com.taltelin.mobile.ui.navigation.strategies

import android.os.Bundle

import com.taltelin.mobile.ui.navigation.NavItem

/**
 * Interface used to specify what action should be taken when a navigation item is selected/clicked.
 */
interface LaunchStrategy {
    /**
     * The bundle defaults to null, so callers can omit it when there are no extras.
     */
    fun launch(it: NavItem, bundle: Bundle? = null)
}
