package com.taltelin.mobile.ui.navigation.analytics

import android.content.Context
import com.adobe.mobile.Visitor
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.ui.navigation.ExternalLink
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics.Companion.toLegacyUsageContext
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import com.taltelin.mobile.ui.navigation.strategies.CustomTabLaunchStrategy
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

class DefaultNavigationAnalytics @Inject constructor(
    private val context: Context,
    private val telemeter: Telemeter
) : NavigationAnalytics {

    /**
     * Fires a start-navigate analytic for the selected hamburger menu item.
     *
     * @param item the nav item the user selected
     */
    override fun sendHamburgerNavigationAnalytic(item: NavigationMenu.Item) {
        // Hamburger items prefix the group's analytic header, so the same title in two groups
        // yields different contexts.
        val usageContext = item.toLegacyUsageContext(context)

        // set a url if the NavigationMenu item is going to open a custom tab
        val url = if (item.navItem is ExternalLink) {
            // Reading launchStrategy into a local lets the smart cast to CustomTabLaunchStrategy
            // hold for the buildUrl call.
            val launchStrategy = item.launchStrategy
            if (launchStrategy is CustomTabLaunchStrategy) {
                launchStrategy.buildUrl(item.navItem)
            } else null
        } else null

        // Hamburger selections are reported from the More page with the Menubar component, while
        // bottom bar selections use the Menubar page.
        sendStartNavigateEvent(
            appPageName = AppPageName.More,
            componentName = ComponentName.Menubar,
            usageContext = usageContext,
            itemIndex = item.rank,
            url = url
        )
    }

    /**
     * Fires a start-navigate analytic for the selected bottom navigation item.
     *
     * @param item the nav item the user selected
     */
    override fun sendBottomBarNavigationAnalytics(item: BottomNavigation.Item) {
        // Bottom bar items use only the lowercased title; items with the same title share a usage
        // context.
        val usageContext = item.toLegacyUsageContext(context)

        // set a url if the BottomNavigation item is going to open a custom tab
        val url = if (item.navItem is ExternalLink) {
            val launchStrategy = item.launchStrategy
            if (launchStrategy is CustomTabLaunchStrategy) {
                launchStrategy.buildUrl(item.navItem)
            } else null
        } else null

        sendStartNavigateEvent(
            appPageName = AppPageName.Menubar,
            componentName = ComponentName.BottomNavigation,
            usageContext = usageContext,
            itemIndex = item.rank,
            url = url
        )
    }

    /**
     * Every event carries the highly private linked personal information classification, whichever
     * menu it came from.
     */
    private fun sendStartNavigateEvent(
        appPageName: AppPageName,
        componentName: ComponentName,
        usageContext: String,
        itemIndex: Int,
        url: String? = null
    ) {
        // Only a non-null url gets Visitor.appendToURL; a plain navigation records a null url
        // rather than an empty string.
        val urlString = url?.let { aLink -> Visitor.appendToURL(aLink) }
        telemeter.record(
            NavigationAnalyticsEvent.StartNavigateEvent(
                appPageName,
                componentName,
                usageContext,
                itemIndex,
                StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation,
                urlString,
            )
        )
    }
}
