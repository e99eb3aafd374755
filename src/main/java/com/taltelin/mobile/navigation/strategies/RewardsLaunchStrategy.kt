/*
 * Opens the rewards landing screen every time its item is tapped and ignores both the item and the
 * bundle. Unlike the other launches here, it adds only NEW_TASK, with no CLEAR_TOP and no check of
 * the selected item.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.taltelin.mobile.rewards.ui.RewardsLandingActivity
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

class RewardsLaunchStrategy @Inject constructor(
    private val context: Context
) : LaunchStrategy {
    override fun launch(it: NavItem, bundle: Bundle?) {
        context.startActivity(
            Intent(context, RewardsLandingActivity::class.java)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
