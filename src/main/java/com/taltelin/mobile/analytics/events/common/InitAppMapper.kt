package com.taltelin.mobile.analytics.events.common

import android.app.Activity
import androidx.fragment.app.Fragment
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName

/**
 * Maps a screen's class to the page name that its init-app scenario reports. Screens that are not
 * in the table have no page name, and no scenario is sent for them.
 */
object InitAppMapper {

    /**
     * Page names by the screen's simple class name.
     */
    private val pageNames: Map<String, AnalyticsPageName> = mapOf(
        "HomeActivity" to AnalyticsPageName.HomePages.Home,
        "AboutFragment" to AnalyticsPageName.Settings.About,
        "MyAccountActivity" to AnalyticsPageName.Account.MyAccount,
    )

    /**
     * The page name of the screen named by [className] (simple or fully qualified), or null when
     * the screen has none. The [activity] or [fragment] is the screen being shown.
     */
    fun getPageName(
        className: String,
        activity: Activity? = null,
        fragment: Fragment? = null,
    ): AnalyticsPageName? = pageNames[className.substringAfterLast('.')]
}
