/*
 * Starts the configured activity with NEW_TASK and CLEAR_TOP and forwards any bundle as extras. If
 * the clicked item is the one SelectedNavigationItem already reports, it does nothing.
 */
package com.taltelin.mobile.ui.navigation.strategies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem

/**
 * Implementation of [LaunchStrategy] that navigates to an activity in a new task.
 */
class NewTaskLaunchStrategy(
    private val context: Context,
    private val selectedNavigationItem: SelectedNavigationItem,
    private val activityClass: Class<out Activity>
) : LaunchStrategy {
    override fun launch(it: NavItem, bundle: Bundle?) {
        // Because the ids are compared, tapping the current item again does not restart its
        // screen.
        if (it.id != selectedNavigationItem.id) {
            val intent: Intent =
                Intent(context, activityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A null bundle simply adds no extras.
            bundle?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
