/*
 * Defines the analytics events raised around the profile completion widget and the Fresh Florida
 * onboarding flow, as subtypes of one sealed Event hierarchy. Each subtype exposes a facets list
 * holding two BehavioralAnalyticsFacet entries that describe the same action. The Scenario facet
 * is built from the scenario classes with AnalyticsPageName values. The plain facet is built from
 * the StartFlow, ContinueFlow, CompleteFlow, CreateAccountStart or SignInStart types with
 * AppPageName values. Events without inputs are singleton objects with fixed facets, while the
 * data classes pick page, component or step from their constructor flag or index when the facets
 * list is initialized.
 */
package com.taltelin.mobile.profilecompletion.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.scenarios.CreateAccountStart
import com.taltelin.analytics.scenarios.SignInStart
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CreateAccountStartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FlowStepDescription
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowStepDescription
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Used for power analytics events gathered by the profile completion package.
 */
sealed class ProfileCompletionEvent : Event {

    /**
     * Reports moving to the next item of the profile completion widget. The step is derived from
     * itemIndex: item 1 reports VerifyYourMobileNumber, and any other index, such as 0 or 2,
     * reports EnterVerificationCode. Because facets is declared in the class body, data-class
     * equality, hashCode and copy consider only itemIndex.
     */
    data class ContinueFlowEvent(val itemIndex: Int) : ProfileCompletionEvent() {
        /**
         * The same index test appears in both facets, so change them together or a single event
         * will describe different steps in its two facets.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                ContinueFlowScenario(
                    AnalyticsPageName.Onboarding.ProfileCompletionWidget,
                    ContinueFlowComponentName.ProfileWidget(
                        if (itemIndex == ONBOARDING_PHONE_ITEM_INDEX)
                            FlowStepDescription.VerifyYourMobileNumber
                        else FlowStepDescription.EnterVerificationCode
                    ),
                    false
                )
            },
            BehavioralAnalyticsFacet {
                // Unlike the scenario facet, which wraps the FlowStepDescription entry itself,
                // this facet takes that entry's string value.
                ContinueFlow(
                    componentName = ComponentName.ProfileWidget.value,
                    pageName = AppPageName.OnboardingProfileCompletion,
                    guestFlow = false,
                    flowStepDescription = if (itemIndex == ONBOARDING_PHONE_ITEM_INDEX) {
                        FlowStepDescription.VerifyYourMobileNumber.value
                    } else {
                        FlowStepDescription.EnterVerificationCode.value
                    },
                    dataClassification = ContinueFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    /**
     * Fixed continue event for the Fresh Florida onboarding page that always describes the
     * EnterYourAddress step. As an object, its facets list is built once and shared by all
     * references.
     */
    object ContinueFlowForOcadoEvent : ProfileCompletionEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                ContinueFlowScenario(
                    pageName = AnalyticsPageName.Ocado.FlFreshOnBoarding,
                    componentName = ContinueFlowComponentName.FreshFloridaOnBoarding,
                    false
                )
            },
            BehavioralAnalyticsFacet {
                ContinueFlow(
                    componentName = ComponentName.FreshFloridaOnBoarding.value,
                    pageName = AppPageName.OcadoOcadoFlFresh,
                    guestFlow = false,
                    flowStepDescription = FlowStepDescription.EnterYourAddress.value,
                    dataClassification = ContinueFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    /**
     * Start of the profile completion widget flow. Unlike StartFlowEventForOcado, it sets no flow
     * step description in either facet.
     */
    object StartFlowEvent : ProfileCompletionEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartFlowScenario(
                    pageName = AnalyticsPageName.Onboarding.ProfileCompletionWidget,
                    componentName = StartFlowComponent.ProfileWidget,
                    false
                )
            },
            BehavioralAnalyticsFacet {
                StartFlow(
                    componentName = ComponentName.ProfileWidget.value,
                    false,
                    pageName = AppPageName.OnboardingProfileCompletion,
                    dataClassification = StartFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    /**
     * Start of the Fresh Florida onboarding flow. Both facets carry the NewToShoppingWithTaltelin
     * step: the scenario facet passes it through its component, and the plain facet passes it
     * through its own flowStepDescription argument.
     */
    object StartFlowEventForOcado : ProfileCompletionEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartFlowScenario(
                    pageName = AnalyticsPageName.Ocado.FlFreshOnBoarding,
                    componentName = StartFlowComponent.FreshFloridaOnBoarding(
                        flowStepDescription = StartFlowStepDescription.NewToShoppingWithTaltelin
                    ),
                    false
                )
            },
            BehavioralAnalyticsFacet {
                StartFlow(
                    componentName = ComponentName.FreshFloridaOnBoarding.value,
                    false,
                    pageName = AppPageName.OcadoOcadoFlFresh,
                    flowStepDescription = StartFlow.FlowStepDescription.NewToShoppingWithTaltelin,
                    dataClassification = StartFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    /**
     * Account creation started from the Fresh Florida onboarding page. The page is fixed and only
     * the component varies: inOcadoDeliveryZone true gives FreshFloridaRightToYou, and false gives
     * FreshFloridaShipIt.
     */
    data class CreateAccountStartEvent(
        val inOcadoDeliveryZone: Boolean,
    ) : ProfileCompletionEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The scenario facet takes the shared ComponentName entry, whereas the plain facet
                // below needs CreateAccountStart's own nested ComponentName. The two if branches
                // must stay paired so both facets name the same component for a given flag.
                CreateAccountStartScenario(
                    componentName =
                    if (inOcadoDeliveryZone) {
                        ComponentName.FreshFloridaRightToYou
                    } else {
                        ComponentName.FreshFloridaShipIt
                    },
                    pageName = AnalyticsPageName.Ocado.FlFreshOnBoarding
                )
            },
            BehavioralAnalyticsFacet {
                CreateAccountStart(
                    componentName =
                    if (inOcadoDeliveryZone) {
                        CreateAccountStart.ComponentName.FreshFloridaRightToYou
                    } else {
                        CreateAccountStart.ComponentName.FreshFloridaShipIt
                    },
                    pageName = AppPageName.OcadoOcadoFlFresh,
                    dataClassification = CreateAccountStart.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    /**
     * Completion of one of two flows, chosen by hideStoreBasedFeatures. True reports the Fresh
     * Florida onboarding page with the ConfirmAddress step. False reports the profile completion
     * widget page with no step description.
     */
    data class CompleteFlowEvent(
        val hideStoreBasedFeatures: Boolean,
    ) : ProfileCompletionEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Both facets branch on the same flag, so each event describes one consistent page
                // and component pair.
                if (hideStoreBasedFeatures) {
                    CompleteFlowScenario(
                        pageName = AnalyticsPageName.Ocado.FlFreshOnBoarding,
                        componentName = CompleteFlowComponent.FreshFloridaOnBoarding,
                        false
                    )
                } else {
                    CompleteFlowScenario(
                        pageName = AnalyticsPageName.Onboarding.ProfileCompletionWidget,
                        componentName = CompleteFlowComponent.ProfileWidget,
                        false
                    )
                }
            },
            BehavioralAnalyticsFacet {
                if (hideStoreBasedFeatures) {
                    CompleteFlow(
                        componentName = ComponentName.FreshFloridaOnBoarding.value,
                        pageName = AppPageName.OcadoOcadoFlFresh,
                        false,
                        flowStepDescription = CompleteFlow.FlowStepDescription.ConfirmAddress,
                        dataClassification = CompleteFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                } else {
                    // No flowStepDescription is passed on this branch, so widget completion
                    // carries no step, unlike the ConfirmAddress branch above.
                    CompleteFlow(
                        componentName = ComponentName.ProfileWidget.value,
                        pageName = AppPageName.OnboardingProfileCompletion,
                        false,
                        dataClassification = CompleteFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            }
        )
    }

    /**
     * Sign-in started from the Fresh Florida onboarding page. As in CreateAccountStartEvent, the
     * zone flag selects FreshFloridaRightToYou when true and FreshFloridaShipIt when false, while
     * the page stays fixed.
     */
    data class SignInStartEvent(
        val inOcadoDeliveryZone: Boolean,
    ) : ProfileCompletionEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                SignInStartScenario(
                    pageName = AnalyticsPageName.Ocado.FlFreshOnBoarding,
                    componentName =
                    if (inOcadoDeliveryZone) {
                        SignInStartComponent.FreshFloridaRightToYou
                    } else {
                        SignInStartComponent.FreshFloridaShipIt
                    }
                )
            },
            BehavioralAnalyticsFacet {
                // The plain facet uses SignInStart's nested ComponentName, which has to match the
                // scenario component chosen above for the same flag value.
                SignInStart(
                    componentName =
                    if (inOcadoDeliveryZone) {
                        SignInStart.ComponentName.FreshFloridaRightToYou
                    } else {
                        SignInStart.ComponentName.FreshFloridaShipIt
                    },
                    pageName = AppPageName.OcadoOcadoFlFresh,
                    dataClassification = SignInStart.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    /**
     * Kept private to the sealed class, so the index rule is only applied inside these events.
     */
    private companion object {
        /**
         * The widget item index that ContinueFlowEvent treats as the mobile-number step. Every
         * other index maps to the verification-code step.
         */
        const val ONBOARDING_PHONE_ITEM_INDEX: Int = 1
    }
}
