/*
 * Builds the start-navigate analytics scenario for the create-account zip code page, marked as not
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
 * Takes no input, unlike sendNavigateAnalytics, which uses the Location page and a caller-supplied
 * context. Every value here is fixed, and the usage context is set to the text "zip code".
 */
suspend fun sendStartNavigateAnalytics(): Scenario =
    StartNavigateScenario(
        pageName = AnalyticsPageName.CreateAccount.ZipCode,
        componentName = ComponentName.CreateAccount,
        usageContext = UsageContext.Custom("zip code"),
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
    )
