package com.taltelin.mobile.ui.navigation.strategies

import android.os.Bundle

import com.taltelin.mobile.ui.navigation.NavItem

/**
 * Implementation of [LaunchStrategy] that does nothing when launched.
 *
 * Used for a navigation item that does not actually do anything
 * when clicked/selected.
 */
object DoNothingLaunchStrategy : LaunchStrategy {
    /**
     * The item and bundle are ignored.
     */
    override fun launch(it: NavItem, bundle: Bundle?) = Unit
}
