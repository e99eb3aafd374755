/*
 * Builds the analytics scenario for leaving the app from the weekly ad print view to an outside
 * URL.
 */
package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario

/**
 * The caller's usage context string is wrapped as a custom context. The URL becomes the exit
 * destination, which marks the event as leaving the app.
 */
internal fun sendPrintViewStartNavigateScenario(usageContext: String, url: String): Scenario {
    return StartNavigateScenario(
        pageName = AnalyticsPageName.WeeklyAd.WeeklyAdPrintView,
        componentName = ComponentName.WeeklyAd,
        usageContext = UsageContext.Custom(usageContext),
        exitAppType = StartNavigateExitApp.IsLeavingApp(destination = url)
    )
}
