/*
 * Turns Prescription History screen actions into telemetry: each public method builds one case of
 * a sealed event type and hands it to the injected Telemeter's record. Every event case shares one
 * description and builds a facets list holding two facets. The first is a BehavioralAnalyticsFacet
 * with a plain scenario, and the second is a BehavioralAnalyticsFacet.Scenario with the matching
 * typed scenario, built from the same page, component, usage context and item index where given.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.utils

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ClickToCall
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ClickToCallScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Handles Prescription History usage analytics.
 */
class PrescriptionHistoryAnalytics @Inject constructor(
    val telemeter: Telemeter
) {
    /**
     * Both facets of the recorded event come from this one page name: the plain facet takes it as
     * given, and the scenario facet takes its analyticsPageName.
     */
    fun fireInitAppScenario(pageName: AppPageName) {
        telemeter.record(PrescriptionHistoryAnalyticEvent.InitAppPageEvent(pageName))
    }

    /**
     * Switching patient sends a null itemIndex, which reaches the plain StartNavigate as null
     * through the safe-call toLong and reaches the scenario as null too.
     */
    fun startNavigateScenarioForSwitchPatient(usageContext: String) {
        telemeter.record(
            PrescriptionHistoryAnalyticEvent.PatientSelectionEvent(
                usageContext = usageContext,
                itemIndex = null
            )
        )
    }

    /**
     * The chosen index is recorded in two forms; for example, index 2 becomes 2L in the
     * StartNavigate facet and stays the Int 2 in the scenario facet.
     */
    fun startNavigateScenarioForSelectPatient(index: Int, usageContext: String) {
        telemeter.record(
            PrescriptionHistoryAnalyticEvent.PatientSelectionEvent(
                usageContext = usageContext,
                itemIndex = index
            )
        )
    }

    /**
     * The phone number is passed unchanged into both facets of the event.
     */
    fun fireClickToCallScenarioForCallPPS(phoneNumber: String) {
        telemeter.record(
            PrescriptionHistoryAnalyticEvent.CallPPSEvent(phoneNumber)
        )
    }

    /**
     * This is the only method whose event marks the navigation as leaving the app, carrying the
     * destination in both facets.
     */
    fun fireStartNavigateForTracking(destination: String, usageContext: String) {
        telemeter.record(
            PrescriptionHistoryAnalyticEvent.StartNavigateTrackingEvent(
                destination = destination,
                usageContext = usageContext
            )
        )
    }

    /**
     * Records the same event type as fireStartNavigateForPrescriptionDetail, so the two calls
     * differ in telemetry only by the usageContext the caller passes.
     */
    fun fireStartNavigateForFillDetails(index: Int, usageContext: String) {
        telemeter.record(
            PrescriptionHistoryAnalyticEvent.ViewPrescriptionDetailsEvent(
                itemIndex = index,
                usageContext = usageContext
            )
        )
    }

    /**
     * Builds exactly the same ViewPrescriptionDetailsEvent as fireStartNavigateForFillDetails.
     */
    fun fireStartNavigateForPrescriptionDetail(index: Int, usageContext: String) {
        telemeter.record(
            PrescriptionHistoryAnalyticEvent.ViewPrescriptionDetailsEvent(
                itemIndex = index,
                usageContext = usageContext
            )
        )
    }

    /**
     * Unlike the other navigation events, this one is reported against the transaction details
     * page and the PrescriptionDetails component.
     */
    fun fireStartNavigateForRefillHistory(index: Int, usageContext: String) {
        telemeter.record(
            PrescriptionHistoryAnalyticEvent.RefillHistoryNavigateEvent(
                itemIndex = index,
                usageContext = usageContext
            )
        )
    }

    /**
     * Being sealed, the set of event cases is fixed to those nested here, and all of them report
     * the same description.
     */
    sealed class PrescriptionHistoryAnalyticEvent : Event {

        override val description: String
            get() = "Prescription History Analytics"

        data class InitAppPageEvent(
            val pageName: AppPageName
        ) : PrescriptionHistoryAnalyticEvent() {
            /**
             * Declared with get(), so a new list and new facet objects are created on every read.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        InitApp(pageName)
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        InitAppScenario(pageName.analyticsPageName)
                    }
                )
        }

        /**
         * itemIndex is nullable so that the switch-patient path can record a navigation with no
         * list position.
         */
        data class PatientSelectionEvent(
            val usageContext: String,
            val itemIndex: Int?
        ) : PrescriptionHistoryAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The plain facet takes the component as its value and the page as an
                        // AppPageName, while the scenario facet below takes the ComponentName
                        // itself and the page's analyticsPageName.
                        StartNavigate(
                            componentName = ComponentName.PrescriptionHistory.value,
                            pageName = AppPageName.MyprescriptionsPrescriptionHistory,
                            usageContext = usageContext,
                            itemIndex = itemIndex?.toLong()
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The raw usage context string is wrapped in UsageContext.Custom, and the
                        // navigation is marked as staying in the app.
                        StartNavigateScenario(
                            pageName = AppPageName.MyprescriptionsPrescriptionHistory.analyticsPageName,
                            componentName = ComponentName.PrescriptionHistory,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                            itemIndex = itemIndex
                        )
                    }
                )
        }

        data class CallPPSEvent(
            val phoneNumber: String
        ) : PrescriptionHistoryAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The plain facet uses ClickToCall's own nested ComponentName, while the
                        // scenario uses the shared ComponentName type; both take their arguments
                        // by position, so their order matters.
                        ClickToCall(
                            ClickToCall.ComponentName.PrescriptionHistory,
                            AppPageName.MyprescriptionsPrescriptionHistory,
                            phoneNumber
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        ClickToCallScenario(
                            ComponentName.PrescriptionHistory,
                            AppPageName.MyprescriptionsPrescriptionHistory.analyticsPageName,
                            phoneNumber
                        )
                    }
                )
        }

        data class StartNavigateTrackingEvent(
            val destination: String,
            val usageContext: String
        ) : PrescriptionHistoryAnalyticEvent() {
            /**
             * Carries a destination and no item index, matching the leave-app navigation recorded
             * by fireStartNavigateForTracking.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        StartNavigate(
                            componentName = ComponentName.PrescriptionHistory.value,
                            pageName = AppPageName.MyprescriptionsPrescriptionHistory,
                            usageContext = usageContext,
                            destination = destination
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // IsLeavingApp carries the same destination that the plain StartNavigate
                        // facet receives, so the two forms agree on where the user went.
                        StartNavigateScenario(
                            pageName = AppPageName.MyprescriptionsPrescriptionHistory.analyticsPageName,
                            componentName = ComponentName.PrescriptionHistory,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsLeavingApp(destination = destination)
                        )
                    }
                )
        }

        data class ViewPrescriptionDetailsEvent(
            val itemIndex: Int,
            val usageContext: String
        ) : PrescriptionHistoryAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // itemIndex is non-null here, so it is widened to Long directly without a
                        // safe call.
                        StartNavigate(
                            componentName = ComponentName.PrescriptionHistory.value,
                            pageName = AppPageName.MyprescriptionsPrescriptionHistory,
                            usageContext = usageContext,
                            itemIndex = itemIndex.toLong()
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        StartNavigateScenario(
                            pageName = AppPageName.MyprescriptionsPrescriptionHistory.analyticsPageName,
                            componentName = ComponentName.PrescriptionHistory,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                            itemIndex = itemIndex
                        )
                    }
                )
        }

        data class RefillHistoryNavigateEvent(
            val itemIndex: Int,
            val usageContext: String
        ) : PrescriptionHistoryAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // Both facets name the PrescriptionDetails component and the transaction
                        // details page, not the Prescription History page the other events use.
                        StartNavigate(
                            componentName = ComponentName.PrescriptionDetails.value,
                            pageName = AppPageName.MyprescriptionsHistoryTransactionDetails,
                            usageContext = usageContext,
                            itemIndex = itemIndex.toLong()
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The typed scenario keeps the Int index and the IsNotLeavingApp marker,
                        // mirroring the details events but on the transaction details page.
                        StartNavigateScenario(
                            pageName = AppPageName.MyprescriptionsHistoryTransactionDetails.analyticsPageName,
                            componentName = ComponentName.PrescriptionDetails,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                            itemIndex = itemIndex
                        )
                    }
                )
        }
    }
}
