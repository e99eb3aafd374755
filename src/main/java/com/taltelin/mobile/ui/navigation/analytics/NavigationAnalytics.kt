package com.taltelin.mobile.ui.navigation.analytics

import android.content.Context
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu

/**
 * Helpers for firing analytics for navigation items.
 */
interface NavigationAnalytics {

    /**
     * Fires a start-navigate analytic for the selected hamburger menu item.
     *
     * @param item the nav item the user selected
     */
    fun sendHamburgerNavigationAnalytic(item: NavigationMenu.Item)

    /**
     * Fires a start-navigate analytic for the selected bottom navigation item.
     *
     * @param item the nav item the user selected
     */
    fun sendBottomBarNavigationAnalytics(item: BottomNavigation.Item)

    /**
     * Companion used for utility functions.
     */
    companion object {

        /**
         * The legacy_usage context will be used for analytics tracking. It is defined as a
         * lowercase string of the item title.
         *
         * @param context the context used to obtain the resource string.
         * @return the lowercase string used for analytics tracking.
         */
        fun BottomNavigation.Item.toLegacyUsageContext(context: Context) =
            context.getString(titleRes).lowercase()

        /**
         * The legacy_usage context will be used for analytics tracking. It is defined as the
         * group's analytic header, followed by either the analytics title override or the
         * lowercase menu title.
         *
         * @param context the context used to obtain the resource string.
         * @return the string used for analytics tracking.
         */
        fun NavigationMenu.Item.toLegacyUsageContext(context: Context) =
            "${group.analyticHeader}_${analyticsTitle ?: context.getString(titleRes).lowercase()}"
    }
}
