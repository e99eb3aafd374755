/*
 * Takes the user home from navigation. It opens the in-store map when the switcher reports the map
 * as the active home page, and the home activity otherwise. Tapping the home item while it is
 * already selected does nothing.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.instore.map.ui.InStoreMapActivity
import com.taltelin.mobile.instore.utils.InStoreSwitcher
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

class HomeLaunchStrategy @Inject constructor(
    private val context: Context,
    private val selectedNavigationItem: SelectedNavigationItem,
    private val inStoreSwitcher: InStoreSwitcher
) : LaunchStrategy {
    override fun launch(it: NavItem, bundle: Bundle?) {
        if (it.id != selectedNavigationItem.id) {
            val intent = if (inStoreSwitcher.isHomePageMapActive()) {
                InStoreMapActivity.MapArgs(false).intent(context)
            } else {
                Intent(context, HomeActivity::class.java)
            }
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
