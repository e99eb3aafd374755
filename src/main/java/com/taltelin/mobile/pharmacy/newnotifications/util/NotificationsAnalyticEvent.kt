/*
 * Defines the analytics events for the pharmacy notifications page. Each event reports to two
 * analytics systems at once. Because facets is a getter, every read builds a fresh list with a
 * BehavioralAnalyticsFacet carrying the behavioral record and a BehavioralAnalyticsFacet.Scenario
 * carrying the scenario record, both tied to the same page. The tracking event feeds its three
 * values into both records; the init event carries none.
 */
package com.taltelin.mobile.pharmacy.newnotifications.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Sealed, so the two subclasses below are the only events of this type and a when over it can be
 * exhaustive.
 */
sealed class NotificationsAnalyticEvent : Event {

    override val description: String = "Pharmacy Notifications Analytics"

    data class NotificationsTrackingEvent(
        val usageContext: String,
        val destination: String,
        val position: Int
    ) : NotificationsAnalyticEvent() {

        /**
         * Keep both records in step: the same usageContext, destination and position feed each,
         * but the scenario side wraps them in typed values instead of raw strings.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet {
                    // itemIndex here takes a Long, so position is widened; the scenario record
                    // below takes the Int as is.
                    StartNavigate(
                        componentName = ComponentName.Notifications.value,
                        pageName = AppPageName.MyprescriptionsPharmacyNotifications,
                        usageContext = usageContext,
                        destination = destination,
                        itemIndex = position.toLong()
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    StartNavigateScenario(
                        pageName = AppPageName.MyprescriptionsPharmacyNotifications.getAnalyticsPageName(),
                        componentName = ComponentName.Notifications,
                        usageContext = UsageContext.Custom(usageContext),
                        exitAppType = StartNavigateExitApp.IsLeavingApp(destination),
                        itemIndex = position
                    )
                }
            )
    }

    /**
     * A singleton, since this event carries no per-call data.
     */
    object NotificationsInitAppEvent : NotificationsAnalyticEvent() {

        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet {
                    InitApp(
                        AppPageName.MyprescriptionsPharmacyNotifications
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    InitAppScenario(
                        pageName = AppPageName.MyprescriptionsPharmacyNotifications.getAnalyticsPageName()
                    )
                }
            )
    }
}
