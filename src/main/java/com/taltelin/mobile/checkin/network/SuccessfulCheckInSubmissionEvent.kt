/*
 * Analytics event that CheckInNetworkAdapter records after each successful check-in response. Its
 * only facet holds a behavioral-analytics scenario supplied through a lambda. The scenario
 * describes a start-navigate from the check-in pickup page through the PickupCheckIn component,
 * with a "finish check in" usage context and the not-leaving-app flag.
 */
package com.taltelin.mobile.checkin.network

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

class SuccessfulCheckInSubmissionEvent : Event {
    override val description: String = "successful submission of a check in"
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                AnalyticsPageName.OrderHistory.CheckInPickup,
                ComponentName.PickupCheckIn,
                UsageContext.Custom("finish check in"),
                StartNavigateExitApp.IsNotLeavingApp
            )
        }
    )
}
