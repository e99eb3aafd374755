/*
 * Opens the weekly ad circulars screen each time it is launched. Unlike the other launch
 * strategies, it does not compare the item with the selected one, and it uses neither the item nor
 * the bundle.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

class WeeklyAdsLaunchStrategy @Inject constructor(private val context: Context) : LaunchStrategy {
    override fun launch(
        it: NavItem,
        bundle: Bundle?
    ) {
        // NEW_TASK allows the start from a Context that need not be an Activity. CLEAR_TOP closes
        // the screens above an existing copy.
        context.startActivity(
            WeeklyAdCircularsActivity.build(
                context,
                null,
                null,
                "",
                "",
                true
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
