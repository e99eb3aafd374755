/*
 * Implements LaunchStrategy by only showing a short Android toast that names the item's class and
 * prints the item and bundle, rather than opening any screen.
 */
package com.taltelin.mobile.ui.navigation.strategies

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.taltelin.mobile.ui.navigation.NavItem
import javax.inject.Inject

/**
 * A simple launch strategy that shows the NavItem and bundle info.
 */
class ToastingLaunchStrategy @Inject constructor(
    private val context: Context
) : LaunchStrategy {
    override fun launch(
        it: NavItem,
        bundle: Bundle?
    ) {
        // A null bundle still produces a toast, because the string template prints it as the text
        // null.
        Toast.makeText(
            context,
            "${it::class.simpleName}, id:${it}.id, bundle:${bundle}",
            Toast.LENGTH_SHORT

        ).show()
    }
}
