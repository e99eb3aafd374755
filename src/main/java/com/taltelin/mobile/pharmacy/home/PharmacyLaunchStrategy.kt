/*
 * Starts the pharmacy menu screen whenever this strategy is chosen; the NavItem and bundle passed
 * to launch are not read.
 */
package com.taltelin.mobile.pharmacy.home

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

/** Opens the pharmacy hub (the pharmacy menu), as the pharmacy deep link does. */
class PharmacyLaunchStrategy @Inject constructor(
    private val context: Context,
    private val configurationComponent: ConfigurationComponent
) : LaunchStrategy {

    override fun launch(it: NavItem, bundle: Bundle?) {
        // FLAG_ACTIVITY_NEW_TASK is added because the activity is started from the injected
        // Context, which need not be an Activity.
        context.startActivity(PharmacyMenuActivity.buildPharmacyMenuActivity(context).addFlags(FLAG_ACTIVITY_NEW_TASK))
    }
}
