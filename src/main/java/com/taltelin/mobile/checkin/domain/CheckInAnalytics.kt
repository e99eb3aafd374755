/*
 * Records usage-analytics scenarios for the pickup check-in flow through the injected Telemeter.
 * Each navigation method records a StartNavigateScenario naming the page and component the user
 * came from, with a custom usage context and a not-leaving-app flag. The two load methods record
 * an InitAppScenario for the check-in page or the success page. The methods share no mutable
 * state, so they can be called in any order.
 */
package com.taltelin.mobile.checkin.domain

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario

import javax.inject.Inject

class CheckInAnalytics @Inject constructor(private val telemeter: Telemeter) {

    /**
     * Only checkInLoaded reads this page name; confirmationLoaded names the CheckInSuccess page
     * directly.
     */
    private val pageName = AnalyticsPageName.OrderHistory.CheckInPickup

    fun navigateFromList() {
        val scenario = StartNavigateScenario(
            AnalyticsPageName.OrderHistory.SingleViewPurchaseHistory,
            ComponentName.MyPurchases,
            UsageContext.Custom("check in"),
            StartNavigateExitApp.IsNotLeavingApp
        )
        telemeter.recordScenario(scenario)
    }

    /**
     * The home entry uses the "i'm here" context and the PickupCheckIn component. The list and
     * details entries both use "check in", so they differ only by page and component.
     */
    fun navigateFromHome() {
        val scenario = StartNavigateScenario(
            AnalyticsPageName.HomePages.Home,
            ComponentName.PickupCheckIn,
            UsageContext.Custom("i'm here"),
            StartNavigateExitApp.IsNotLeavingApp
        )
        telemeter.recordScenario(scenario)
    }

    fun navigateFromDetails() {
        val scenario = StartNavigateScenario(
            AnalyticsPageName.OrderHistory.OrderDetailsWithinPending,
            ComponentName.OrderDetails,
            UsageContext.Custom("check in"),
            StartNavigateExitApp.IsNotLeavingApp
        )
        telemeter.recordScenario(scenario)
    }

    fun checkInLoaded() {
        val scenario = InitAppScenario(pageName)
        telemeter.recordScenario(scenario)
    }

    /**
     * This call needs no navigation call before it; it records the init scenario on its own.
     */
    fun confirmationLoaded() {
        val scenario = InitAppScenario(AnalyticsPageName.OrderHistory.CheckInSuccess)
        telemeter.recordScenario(scenario)
    }
}
