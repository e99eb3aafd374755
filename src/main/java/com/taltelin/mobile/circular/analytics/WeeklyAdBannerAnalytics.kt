package com.taltelin.mobile.circular.analytics

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario

import dagger.Reusable

import javax.inject.Inject

/**
 * Analytics implementation for new weekly ad banner
 */
@Reusable
class WeeklyAdBannerAnalytics @Inject constructor(
    private val bannerAnalytics: BehavioralAnalytics
) {
    /**
     * Sends analytics for a user's banner press. Start/Nav is when a user action results in
     * navigation to another screen.
     */
    fun sendStartNavigateAnalytics(analyticsPageName: AnalyticsPageName, usageContext: String) {
        // The scenario lambda always reports the NewDealsEveryWeek component and marks the press
        // as staying inside the app.
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                pageName = analyticsPageName,
                componentName = ComponentName.NewDealsEveryWeek,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }
}
