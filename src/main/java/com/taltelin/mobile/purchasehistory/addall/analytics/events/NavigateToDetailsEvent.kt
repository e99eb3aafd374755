/*
 * Defines a single analytics event, sent on navigating to the unavailable items page after an
 * add-all, whose only facet is a behavioral start-navigate scenario.
 */
package com.taltelin.mobile.purchasehistory.addall.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.purchasehistory.addall.analytics.AddAllUsageContext
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * An event to send when the user navigates to the unavailable items page after adding all items.
 */
object NavigateToDetailsEvent : Event {

    /**
     * A getter, so each read builds a new list and scenario lambda rather than storing one.
     */
    override val facets: List<Facet>
        get() = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Tags the page and component, uses the add-all navigate-out usage context, and
                // marks that the user stays in the app.
                StartNavigateScenario(
                    pageName = AnalyticsPageName.OrderHistory.UnavailableItemsAfterAddAllEvent,
                    componentName = ComponentName.UnavailableItems,
                    usageContext = AddAllUsageContext.navigateOut,
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                )
            },
        )
}
