/*
 * Builds a start-navigate analytics scenario for the create-account location page, marked as not
 * leaving the app.
 */
package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario

/**
 * The caller's usageContext text is wrapped in UsageContext.Custom as given, with no check for
 * empty or repeated strings; the page, component and exit type are always the same.
 */
suspend fun sendNavigateAnalytics(usageContext: String): Scenario =
    StartNavigateScenario(
        pageName = AnalyticsPageName.CreateAccount.Location,
        componentName = ComponentName.CreateAccount,
        usageContext = UsageContext.Custom(usageContext),
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
    )
