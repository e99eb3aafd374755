/*
 * Records analytics for the pay-online prescription checkout. Each public method of
 * PharmacyCheckoutAnalytics builds one PharmacyCheckoutAnalyticEvents value and hands it to the
 * injected Telemeter. Every event in the sealed hierarchy shares one description and exposes two
 * facets. The first is a BehavioralAnalyticsFacet built from an InitApp, ContinueFlow,
 * CompleteFlow or StartNavigate value. The second is a BehavioralAnalyticsFacet.Scenario built
 * from the matching scenario type, so one record call reports the same action in both shapes. The
 * class keeps no state besides the telemeter, so it enforces no call order.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowStepDescription
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FlowStepDescription
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Analytics calls for Pharmacy Pay Online
 */
@Suppress("TooManyFunctions")
class PharmacyCheckoutAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {

    /**
     * Usage-context strings fed into the StartNavigate facets. Add and Change reach only
     * WalletNavigationEvent, and View reaches only ViewPrescriptionScenario.
     */
    companion object {
        private const val AddUsageContext = "add"
        private const val ChangeUsageContext = "change"
        private const val ViewUsageContext = "view"
    }

    /**
     * The page name is passed unchanged to InitApp. For InitAppScenario it is converted through
     * analyticsPageName, so one AppPageName drives both facets.
     */
    fun fireInitPageName(pageName: AppPageName) {
        telemeter.record(PharmacyCheckoutAnalyticEvents.InitPageEvent(pageName))
    }

    /**
     * Records a singleton event with no per-call data. Both of its facets are tied to the
     * select-pharmacy-location page.
     */
    fun fireLocationToPrescriptionContinueFlow() {
        telemeter.record(PharmacyCheckoutAnalyticEvents.ContinueFlowFromLocationToPrescription)
    }

    /**
     * Despite the method name, the event recorded is ContinueFlowFromPrescriptionToReview. Its
     * facets carry the SelectPrescriptionToPayOnlineFor step on the select-prescription page.
     */
    fun firePrescriptionToPaymentContinueFlow() {
        telemeter.record(PharmacyCheckoutAnalyticEvents.ContinueFlowFromPrescriptionToReview)
    }

    /**
     * Neither value is checked, so zero or negative amounts are recorded as given. For example, 3
     * prescriptions and 42.5 produce numberOfRx 3L in CompleteFlow and 3 in the scenario, with
     * 42.5 in both facets.
     */
    fun fireCompleteFlow(numberOfRx: Int, estimatedTotalPayment: Double) {
        telemeter.record(
            PharmacyCheckoutAnalyticEvents.PayOnlineCompleteFlow(
                numberOfRx = numberOfRx,
                estimatedTotalPayment = estimatedTotalPayment
            )
        )
    }

    /**
     * Reports a navigation from the review-payment page under the "view" usage context.
     */
    fun fireViewPrescriptionScenario() {
        telemeter.record(PharmacyCheckoutAnalyticEvents.ViewPrescriptionScenario)
    }

    /**
     * Shares WalletNavigationEvent with fireChangeCardWalletNavigation. Only the usage-context
     * string differs between the two.
     */
    fun fireAddCardWalletNavigation() {
        telemeter.record(PharmacyCheckoutAnalyticEvents.WalletNavigationEvent(AddUsageContext))
    }

    /**
     * Identical to the add path except that it uses the "change" usage context.
     */
    fun fireChangeCardWalletNavigation() {
        telemeter.record(PharmacyCheckoutAnalyticEvents.WalletNavigationEvent(ChangeUsageContext))
    }

    /**
     * Here the caller supplies the usage context, which is recorded as given. The event uses the
     * PaymentAddedComplete component rather than PayOnline.
     */
    fun fireSubmitPaymentNavigation(usageContext: String) {
        telemeter.record(PharmacyCheckoutAnalyticEvents.SubmitPaymentNavigation(usageContext))
    }

    /**
     * The description is fixed for every subtype. Each subtype supplies only its facets.
     */
    sealed class PharmacyCheckoutAnalyticEvents : Event {
        override val description: String
            get() = "Pharmacy Pay Online Analytics"

        data class InitPageEvent(val pageName: AppPageName) : PharmacyCheckoutAnalyticEvents() {
            /**
             * Declared as a getter, so each read builds a new list with new facet instances.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet { InitApp(pageName = pageName) },
                    BehavioralAnalyticsFacet.Scenario { InitAppScenario(pageName = pageName.analyticsPageName) }
                )
        }

        /**
         * An object because the event has no per-call data. Page, step and the hard-coded
         * guestFlow = false are fixed for every firing.
         */
        object ContinueFlowFromLocationToPrescription : PharmacyCheckoutAnalyticEvents() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        ContinueFlow(
                            componentName = ComponentName.PayOnline.value,
                            pageName = AppPageName.MyprescriptionsPayOnlineSelectPharmacyLocation,
                            guestFlow = false,
                            flowStepDescription = FlowStepDescription.SelectLocationToSelectPrescription.value
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The trailing false is passed by position. Its meaning therefore rests on
                        // ContinueFlowScenario's parameter order, not on a name.
                        ContinueFlowScenario(
                            pageName = AppPageName.MyprescriptionsPayOnlineSelectPharmacyLocation.analyticsPageName,
                            componentName = ContinueFlowComponentName.PayOnline(
                                flowStepDescription =
                                    FlowStepDescription.SelectLocationToSelectPrescription
                            ),
                            false
                        )
                    }
                )
        }

        /**
         * Same shape as ContinueFlowFromLocationToPrescription, but pointed at the
         * select-prescription page and the SelectPrescriptionToPayOnlineFor step.
         */
        object ContinueFlowFromPrescriptionToReview : PharmacyCheckoutAnalyticEvents() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        ContinueFlow(
                            componentName = ComponentName.PayOnline.value,
                            pageName = AppPageName.MyprescriptionsPayOnlineSelectPrescription,
                            guestFlow = false,
                            flowStepDescription = FlowStepDescription.SelectPrescriptionToPayOnlineFor.value
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        ContinueFlowScenario(
                            pageName = AppPageName.MyprescriptionsPayOnlineSelectPrescription.analyticsPageName,
                            componentName = ContinueFlowComponentName.PayOnline(
                                flowStepDescription =
                                    FlowStepDescription.SelectPrescriptionToPayOnlineFor
                            ),
                            false
                        )
                    }
                )
        }

        /**
         * A data class, so two events with the same count and total compare equal.
         */
        data class PayOnlineCompleteFlow(
            val numberOfRx: Int,
            val estimatedTotalPayment: Double
        ) : PharmacyCheckoutAnalyticEvents() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The third argument, false, is positional. The step comes from
                        // CompleteFlow's nested FlowStepDescription, while the scenario facet uses
                        // the separate CompleteFlowStepDescription type.
                        CompleteFlow(
                            componentName = ComponentName.PayOnline.value,
                            pageName = AppPageName.MyprescriptionsPayOnlineReviewPayment,
                            false,
                            flowStepDescription = CompleteFlow.FlowStepDescription.SelectPaymentOptionAndReviewSummary,
                            numberOfRx = numberOfRx.toLong(),
                            estimatedTotalPayment = estimatedTotalPayment
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The page is given directly as
                        // AnalyticsPageName.Rx.PayOnlineReviewAndSubmit, not converted from the
                        // AppPageName used above. The total sits inside the component, while
                        // numberOfRx stays at the top level as an Int.
                        CompleteFlowScenario(
                            pageName = AnalyticsPageName.Rx.PayOnlineReviewAndSubmit,
                            componentName = CompleteFlowComponent.PayOnline(
                                flowStepDescription = CompleteFlowStepDescription.SelectPaymentOptionAndReviewSummary,
                                false,
                                estimatedTotalPayment = estimatedTotalPayment
                            ),
                            numberOfRx = numberOfRx
                        )
                    }
                )
        }

        /**
         * The usage context is the fixed "view" string. It is wrapped in UsageContext.Custom for
         * the scenario facet and passed raw to StartNavigate.
         */
        object ViewPrescriptionScenario : PharmacyCheckoutAnalyticEvents() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        StartNavigate(
                            componentName = ComponentName.PayOnline.value,
                            pageName = AppPageName.MyprescriptionsPayOnlineReviewPayment,
                            usageContext = ViewUsageContext
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        StartNavigateScenario(
                            pageName = AnalyticsPageName.Rx.PayOnlineReviewAndSubmit,
                            componentName = ComponentName.PayOnline,
                            usageContext = UsageContext.Custom(ViewUsageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp
                        )
                    }
                )
        }

        /**
         * Carries the caller's usage context. The add and change wallet methods differ only in the
         * string they pass here.
         */
        data class WalletNavigationEvent(
            val usageContext: String
        ) : PharmacyCheckoutAnalyticEvents() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // Component and page match ViewPrescriptionScenario. Only the usage
                        // context varies.
                        StartNavigate(
                            componentName = ComponentName.PayOnline.value,
                            pageName = AppPageName.MyprescriptionsPayOnlineReviewPayment,
                            usageContext = usageContext
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // exitAppType is IsNotLeavingApp for every StartNavigateScenario built in
                        // this class.
                        StartNavigateScenario(
                            pageName = AnalyticsPageName.Rx.PayOnlineReviewAndSubmit,
                            componentName = ComponentName.PayOnline,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp
                        )
                    }
                )
        }

        /**
         * Same structure as WalletNavigationEvent, but both facets name
         * ComponentName.PaymentAddedComplete instead of PayOnline.
         */
        data class SubmitPaymentNavigation(
            val usageContext: String
        ) : PharmacyCheckoutAnalyticEvents() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        StartNavigate(
                            componentName = ComponentName.PaymentAddedComplete.value,
                            pageName = AppPageName.MyprescriptionsPayOnlineReviewPayment,
                            usageContext = usageContext
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // UsageContext.Custom wraps whatever string the caller gave to
                        // fireSubmitPaymentNavigation.
                        StartNavigateScenario(
                            pageName = AnalyticsPageName.Rx.PayOnlineReviewAndSubmit,
                            componentName = ComponentName.PaymentAddedComplete,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp
                        )
                    }
                )
        }
    }
}
