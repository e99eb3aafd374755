/*
 * Defines the telemetry events for the pharmacy footer. FooterNavigateEvent is its only subtype.
 * It reports one navigation as two facets built from the same usage context and destination: a
 * behavioral StartNavigate record and a StartNavigateScenario. Both facets are tagged with the My
 * Prescriptions component and page, whichever footer the tap came from.
 */
package com.taltelin.mobile.pharmacy.footer.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

internal sealed class PharmacyFooterAnalyticEvent() : Event {
    /**
     * Every subtype shares this fixed description.
     */
    override val description: String
        get() = "Pharmacy Footer Analytics"

    data class FooterNavigateEvent(
        val usageContext: String,
        val destination: String?,
    ) : PharmacyFooterAnalyticEvent() {
        /**
         * A getter, so a new list and new facet objects are built on every read instead of once
         * per event.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet {
                    // Here the usage context and destination are passed through as raw strings,
                    // and the destination may stay null.
                    StartNavigate(
                        componentName = ComponentName.MyPrescriptions.value,
                        pageName = AppPageName.Myprescriptions,
                        usageContext = usageContext,
                        destination = destination,
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    // Unlike the record above, the scenario wraps the usage context as a custom
                    // value and turns the destination into an exit-app type.
                    StartNavigateScenario(
                        pageName = AnalyticsPageName.Rx.MyPrescriptions,
                        componentName = ComponentName.MyPrescriptions,
                        usageContext = UsageContext.Custom(usageContext),
                        exitAppType = destination.let { dest ->
                            if (dest.isNullOrBlank()) {
                                // A null destination, as every view model call sends, or a blank
                                // one such as "  " counts as staying in the app.
                                StartNavigateExitApp.IsNotLeavingApp
                            } else {
                                // Any non-blank destination, for example "faq", marks the
                                // navigation as leaving the app and carries that text along.
                                StartNavigateExitApp.IsLeavingApp(dest)
                            }
                        },
                    )
                },
            )
    }
}
