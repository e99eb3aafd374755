/*
 * Defines a closed set of in-store analytics events, each a singleton object holding a fixed list
 * of two facets. In every event, the first facet wraps a lambda that builds a behavioral payload
 * tied to AppPageName.HomeInStore. The second wraps a lambda that builds the matching scenario
 * tied to AnalyticsPageName.HomePages.InStore. All three payloads carry the
 * HighlyPrivateLinkedPersonalInformation classification. Because the class is sealed, a when
 * expression over these events can cover all three cases without an else branch.
 */
package com.taltelin.mobile.instore.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.EnterInStore
import com.taltelin.analytics.scenarios.ExitInStore
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EnterInStoreScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ExitInStoreComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ExitInStoreScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * [Event] class for InStore Experience.
 */
sealed class InStoreExperienceEvent : Event {
    /**
     * All three subclasses share this description, since none of them overrides it.
     */
    override val description: String = "InStore experience analytic events"

    object InStoreExperienceInitApp : InStoreExperienceEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // Three nullable InitApp parameters are passed as null for this event.
                InitApp(AppPageName.HomeInStore, null, null, null, InitApp.DataClassification.HighlyPrivateLinkedPersonalInformation)
            },
            BehavioralAnalyticsFacet.Scenario {
                InitAppScenario(AnalyticsPageName.HomePages.InStore)
            },
        )
    }
    object InStoreExperienceEnterInStore : InStoreExperienceEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                EnterInStore(
                    EnterInStore.ComponentName.EnterInStore,
                    AppPageName.HomeInStore,
                    EnterInStore.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                EnterInStoreScenario(AnalyticsPageName.HomePages.InStore)
            },
        )
    }
    object InStoreExperienceExitInStore : InStoreExperienceEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The component is the store mode drawer, and the null leaves one nullable
                // ExitInStore parameter unset.
                ExitInStore(
                    ExitInStore.ComponentName.StoreModeDrawer,
                    AppPageName.HomeInStore,
                    null,
                    ExitInStore.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The scenario names the same drawer component as the behavioral payload above, so
                // both facets describe the same exit.
                ExitInStoreScenario(
                    AnalyticsPageName.HomePages.InStore,
                    null, ExitInStoreComponent.StoreModeDrawer)
            },
        )
    }
}
