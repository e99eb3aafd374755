/*
 * Defines the telemetry events raised by the privacy disclosure screen as a sealed family of Event
 * types. Each event fills its facets list with two entries describing the same occurrence: a
 * BehavioralAnalyticsFacet built from com.taltelin.analytics scenarios on page
 * AppPageName.DisclosurePrivacyPolicyUpdate, and a BehavioralAnalyticsFacet.Scenario built from
 * usageanalytics scenarios on AnalyticsPageName.Disclosure.PrivacyModal. The subtypes share no
 * state.
 */
package com.taltelin.mobile.loading.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Sealed, so a when over CCPAEvent can cover all three subtypes without an else branch.
 */
sealed class CCPAEvent : Event {

    /**
     * Data class, so two events with the same message are equal; the same message string is passed
     * into both facets.
     */
    data class DisplayAlertEvent(
        val message: String
    ) : CCPAEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                DisplayAlert(
                    message,
                    DisplayAlert.AlertType.PrivacyDisclosure,
                    DisplayAlert.ComponentName.PrivacyDisclosure,
                    AppPageName.DisclosurePrivacyPolicyUpdate
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                DisplayAlertScenario(
                    ComponentName.PrivacyDisclosure,
                    AnalyticsPageName.Disclosure.PrivacyModal,
                    DisplayAlertMessage.Message(message),
                    AnalyticsObject.AlertType.PrivacyDisclosure
                )
            }
        )
    }

    /**
     * A singleton object, so its facets list is built once and shared by every use of
     * InitAppEvent.
     */
    object InitAppEvent : CCPAEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                InitApp(
                    AppPageName.DisclosurePrivacyPolicyUpdate
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                InitAppScenario(
                    AnalyticsPageName.Disclosure.PrivacyModal
                )
            }
        )
    }

    /**
     * The usageContext string goes into both facets, and leaveApp is passed only to the scenario
     * facet.
     */
    data class StartNavigateEvent(
        val usageContext: String,
        val leaveApp: StartNavigateExitApp
    ) : CCPAEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // This model takes the component as a plain string, hence .value, while the
                // scenario facet takes the ComponentName type.
                StartNavigate(
                    DisplayAlert.ComponentName.PrivacyDisclosure.value,
                    AppPageName.DisclosurePrivacyPolicyUpdate,
                    usageContext
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The free-form usageContext is wrapped in UsageContext.Custom to fit this model's
                // typed context.
                StartNavigateScenario(
                    AnalyticsPageName.Disclosure.PrivacyModal,
                    ComponentName.PrivacyDisclosure,
                    UsageContext.Custom(usageContext),
                    leaveApp
                )
            }
        )
    }
}
