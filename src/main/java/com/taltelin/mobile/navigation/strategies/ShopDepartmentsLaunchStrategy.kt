/*
 * Opens the category list screen when its navigation item is launched, choosing the source view
 * from the in-store state. Nothing happens if that item is already the selected one.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.instore.utils.InStoreSwitcher
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.category.CategoryListActivity
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

class ShopDepartmentsLaunchStrategy @Inject constructor(
    private val context: Context,
    private val selectedNavigationItem: SelectedNavigationItem,
    private val inStoreSwitcher: InStoreSwitcher
) : LaunchStrategy {
    override fun launch(
        it: NavItem,
        bundle: Bundle?
    ) {
        // A tap on the item that is already selected starts nothing, so no duplicate screen is
        // opened.
        if (it.id != selectedNavigationItem.id) {
            val activityIntent = when {
                // The in-store state is checked at each launch, so the source view follows the
                // switcher's current state.
                inStoreSwitcher.isInStore() -> {
                    CategoryListActivity.Args(SourceView.IN_STORE).intent(context)
                }
                else -> CategoryListActivity.Args(SourceView.HOME).intent(context)
            }

            // NEW_TASK lets the injected Context, which need not be an Activity, start the screen.
            // CLEAR_TOP closes the screens above an existing copy in the task.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(activityIntent)
        }
    }
}
