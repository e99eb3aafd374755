/*
 * Defines the analytics events for the home page's StayInformed push prompt: showing the alert,
 * and starting navigation to push settings. Like the other events, each carries a
 * BehavioralAnalyticsFacet and a Scenario facet with matching values. The companion constant
 * supplies the shared usage-context text, so both schemas report identical wording.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class PushEnrollmentEvent : Event {

    /**
     * The message is recorded verbatim in both schemas, wrapped in DisplayAlertMessage.Message for
     * the scenario.
     */
    data class DisplayPushAlert(
        val message: String
    ) : PushEnrollmentEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                DisplayAlert(
                    alertMessage = message,
                    alertType = DisplayAlert.AlertType.Account,
                    componentName = DisplayAlert.ComponentName.StayInformed,
                    pageName = AppPageName.Home
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                DisplayAlertScenario(
                    componentName = ComponentName.StayInformed,
                    pageName = AnalyticsPageName.HomePages.Home,
                    alertMessage = DisplayAlertMessage.Message(message),
                    alertType = AnalyticsObject.AlertType.Account
                )
            }
        )
    }

    /**
     * As an object with no constructor values, one instance serves every navigation, and its
     * facets list is created once on first access.
     */
    object StartNavigateToPushSettings : PushEnrollmentEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.StayInformed.value,
                    pageName = AppPageName.Home,
                    usageContext = USAGE_CONTEXT_GET_UPDATES
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AnalyticsPageName.HomePages.Home,
                    componentName = ComponentName.StayInformed,
                    usageContext = UsageContext.Custom(USAGE_CONTEXT_GET_UPDATES),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }

    companion object {
        /**
         * As a const, this is inlined at each use, so both facets get the same literal.
         */
        const val USAGE_CONTEXT_GET_UPDATES = "Get Updates"
    }
}
