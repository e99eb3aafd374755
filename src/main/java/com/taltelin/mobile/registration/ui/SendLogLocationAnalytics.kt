/*
 * Builds the analytics scenario that records a location for the create-account location page,
 * tagged as the initial location opt-in.
 */
package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LogLocationScenario

/**
 * Returns a new LogLocationScenario in which the fixed page, component and opt-in values are
 * followed by the latitude and longitude strings, passed through unchanged.
 */
suspend fun sendLogLocationAnalytics(latitude: String, longitude: String): Scenario =
    LogLocationScenario(
        AnalyticsPageName.CreateAccount.Location,
        ComponentName.CreateAccount,
        AnalyticsObject.LocationOptIn.Initial,
        latitude,
        longitude
    )
