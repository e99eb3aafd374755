/*
 * Builds the page-view analytics scenario for whichever page the caller names.
 */
package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario

/**
 * Only wraps the given page name in a new InitAppScenario.
 */
suspend fun sendPageViewAnalyticsScenario(analyticsPageName: AnalyticsPageName): Scenario =
    InitAppScenario(pageName = analyticsPageName)
