/*
 * Opens the cart and tags the intent with where the tap came from: the More menu when the bundle's
 * "MORE_MENU" flag is true, otherwise the bottom navigation. Unlike the account and home launches,
 * it starts even when the cart item is already selected.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCartComponent
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

/**
 * Launches the cart. The intent indicates from where the user is launching.
 */
class CartLaunchStrategy @Inject constructor(
    private val context: Context
) : LaunchStrategy {

    override fun launch(it: NavItem, bundle: Bundle?) {
        var intent: Intent? = null
        // A null bundle and a missing key both read as false, so the bottom navigation is the
        // default source.
        val moreMenu = bundle?.getBoolean("MORE_MENU") ?: false

        // The view component and the analytics page name are chosen by the same flag, so they
        // always match.
        CartActivity.buildIntent(
            context,
            if (moreMenu) ViewCartComponent.Menubar else ViewCartComponent.BottomNavigation,
            if (moreMenu) {
                AnalyticsPageName.Menubar.More
            } else {
                AnalyticsPageName.Menubar.BottomNavigation
            }
        ).let {
            intent = it
        }

        // CLEAR_TOP brings an existing cart activity in the task to the front and finishes the
        // activities above it, instead of stacking another cart on top.
        context.startActivity(intent
            ?.addFlags(FLAG_ACTIVITY_NEW_TASK)
            ?.addFlags(FLAG_ACTIVITY_CLEAR_TOP))
    }
}
