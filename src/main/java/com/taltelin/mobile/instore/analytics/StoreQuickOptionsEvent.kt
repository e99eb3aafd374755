/*
 * Defines the telemetry events for the store quick options view as a sealed family, so each event
 * is one of three subtypes: initialization, navigation into the view, and drawer toggling. Each
 * subtype builds a facets list with two entries. The first is a BehavioralAnalyticsFacet record
 * built from com.taltelin.analytics types. The second is a BehavioralAnalyticsFacet.Scenario
 * record built from the mobile analytics scenario types. Both entries of an event are derived from
 * the same constructor values, so the two records describe the same action.
 */
package com.taltelin.mobile.instore.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.ToggleIt
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ToggleItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ToggleItScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/** A single class containing all Store Quick Options event definitions. */
sealed class StoreQuickOptionsEvent : Event {

    /**
     * Declared once on the sealed base, so every subtype reports this same description and only
     * the facets tell the events apart.
     */
    override val description = "Store Quick Options analytic events"

    /** Tracked when the Store Quick Options view initializes. */
    object StoreQuickOptionsInitApp : StoreQuickOptionsEvent() {
        /**
         * As an object this event has one instance, and the facets list is built once when that
         * object is initialized. Both records name the in-store home page, through
         * AppPageName.HomeInStore and AnalyticsPageName.HomePages.InStore.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                InitApp(
                    pageName = AppPageName.HomeInStore,
                    dataClassification = InitApp.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                InitAppScenario(
                    pageName = AnalyticsPageName.HomePages.InStore
                )
            }
        )
    }

    /**
     * Navigation into the store quick options view.
     *
     * @property fromMap indicates that the user initiated the store quick options from the wayfinder
     * map UI rather than the in-store home UI.
     * @property usageContext the usage context.
     */
    data class StoreQuickOptionsStartNavigate(val fromMap: Boolean, val usageContext: String) : StoreQuickOptionsEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The fromMap flag selects both the component and the page. For example, true
                // gives WayfinderWelcome on HomeWayfinder, and false gives StoreModeDrawer on
                // HomeInStore. This record takes the component's value, while the scenario below
                // takes the ComponentName itself.
                StartNavigate(
                    componentName = (if (fromMap) ComponentName.WayfinderWelcome else ComponentName.StoreModeDrawer).value,
                    pageName = if (fromMap) AppPageName.HomeWayfinder else AppPageName.HomeInStore,
                    usageContext = usageContext,
                    dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The raw usageContext string is wrapped in UsageContext.Custom, and exitAppType
                // is fixed, so this event always records that the user stays in the app.
                StartNavigateScenario(
                    pageName = if (fromMap) AnalyticsPageName.HomePages.Wayfinder else AnalyticsPageName.HomePages.InStore,
                    componentName = if (fromMap) ComponentName.WayfinderWelcome else ComponentName.StoreModeDrawer,
                    usageContext = UsageContext.Custom(usageContext),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }

    /** Tracked when the user manipulates the bottom sheet of the quick actions */
    data class StoreQuickOptionsToggleState(
        val toggleState: ToggleState
    ) : StoreQuickOptionsEvent() {
        /**
         * The list is built in the property initializer from the constructor's toggleState, so
         * each instance carries facets fixed at construction.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // This record reads analyticValue, while the scenario below reads
                // legacyAnalyticValue, so both records follow the one toggleState.
                ToggleIt(
                    componentName = ToggleIt.ComponentName.StoreModeDrawer,
                    toggledState = toggleState.analyticValue,
                    dataClassification = ToggleIt.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                ToggleItScenario(
                    destinationPageName = AnalyticsPageName.HomePages.InStore,
                    componentName = ToggleItComponent.StoreModeDrawer,
                    toggledState = toggleState.legacyAnalyticValue
                )
            }
        )

        /**
         * Pairs each drawer state with its value in the two analytics vocabularies, so adding a
         * state means supplying both values.
         */
        enum class ToggleState(
            val analyticValue: ToggleIt.ToggledState,
            val legacyAnalyticValue: AnalyticsObject.ToggledState
        ) {
            // Each constant maps to the like-named value on both sides; for example,
            // PARTIALLY_OPEN gives PartiallyOpen to each record.
            OPEN(analyticValue = ToggleIt.ToggledState.Open, legacyAnalyticValue = AnalyticsObject.ToggledState.Open),
            CLOSED(
                analyticValue = ToggleIt.ToggledState.Closed,
                legacyAnalyticValue = AnalyticsObject.ToggledState.Closed
            ),
            PARTIALLY_OPEN(
                analyticValue = ToggleIt.ToggledState.PartiallyOpen,
                legacyAnalyticValue = AnalyticsObject.ToggledState.PartiallyOpen
            )
        }
    }
}
