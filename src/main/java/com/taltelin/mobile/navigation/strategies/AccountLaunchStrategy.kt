/*
 * Opens the account screen from a navigation item, choosing between the new and the old account
 * activity by the NewAccountDashboard toggle. Tapping the item that is already selected does
 * nothing, so no second account screen is started.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

class AccountLaunchStrategy @Inject constructor(
    private val context: Context,
    private val selectedNavigationItem: SelectedNavigationItem,
    private val toggles: Toggles
) : LaunchStrategy {
    override fun launch(it: NavItem, bundle: Bundle?) {
        if (it.id != selectedNavigationItem.id) {
            val intent = if (toggles.get(Toggle.NewAccountDashboard).isEnabled) {
                Intent(context, MyNewAccountActivity::class.java)
            } else {
                Intent(context, MyAccountActivity::class.java)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity Context, so this launch works whichever kind of context is injected.
            context.startActivity(
                intent
                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
