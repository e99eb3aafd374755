/*
 * Starts the store finder on fuel centers as a new task, copying any extras from the navigation
 * bundle onto its intent.
 */
package com.taltelin.mobile.storefinder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.storefinder.view.StoreFinderActivity
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

/**
 * Opens the store finder on fuel centers from the navigation menu.
 */
class FuelLocatorLauncher @Inject constructor(private val context: Context) : LaunchStrategy {
    override fun launch(it: NavItem, bundle: Bundle?) {
        // The flag is needed because the injected context may not be an activity, and starting an
        // activity from such a context otherwise fails.
        val intent = StoreFinderActivity.buildFuelIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        bundle?.let { extras -> intent.putExtras(extras) }
        context.startActivity(intent)
    }
}
