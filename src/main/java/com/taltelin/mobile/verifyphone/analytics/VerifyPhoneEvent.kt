/*
 * Defines the telemetry events the verify-phone flow emits for starting, continuing and completing
 * the flow, and for a user constraint error. Each event builds its facets list once, at
 * construction. That list holds two payloads: a legacy scenario via
 * BehavioralAnalyticsFacet.Scenario and a newer typed one via BehavioralAnalyticsFacet. Both
 * payloads name the account phone page and the verify phone component, so one event feeds both
 * analytics shapes. The flow events take a MobileChangeType and read a separate legacy and current
 * value from it for each step. Each payload is supplied as a lambda, so it is built only if and
 * when the facet calls it.
 */
package com.taltelin.mobile.verifyphone.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analytics.extension.analyticsCategory
import com.taltelin.mobile.analytics.extension.legacyCategory
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FlowStepDescription
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.mobile.verifyphone.domain.MobileChangeType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Sealed event that represents one of the different possible events from the Verify Phone feature.
 */
sealed class VerifyPhoneEvent : Event {

    /**
     * Event that represents starting the phone verification/update flow.
     */
    data class StartFlowEvent(val flowType: MobileChangeType) : VerifyPhoneEvent() {
        /**
         * Only flowType takes part in this data class's equals and hashCode, because facets is
         * declared in the body rather than in the constructor.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The legacy payload takes the page name as a string from getAnalyticsPageName and
                // the legacy phone-exists value; the positional false fills the constructor's
                // third parameter.
                StartFlowScenario(
                    pageName = AppPageName.AccountPhone.getAnalyticsPageName(),
                    componentName = StartFlowComponent.VerifyPhone(
                        phoneNumberExists = flowType.legacyStartFlowVerifyData
                    ),
                    false
                )
            },
            BehavioralAnalyticsFacet {
                // Kotlin accepts the unnamed false after a named argument only when it sits in its
                // own position, so it is StartFlow's second parameter; the page is passed as
                // AppPageName itself, and the component as a string via .value.
                StartFlow(
                    componentName = ComponentName.VerifyPhone.value,
                    false,
                    pageName = AppPageName.AccountPhone,
                    phoneNumberExists = flowType.startFlowVerifyData,
                    dataClassification = StartFlow.DataClassification.HighlyPrivateEmbeddedPersonalInformation
                )
            }
        )
    }

    /**
     * Event that represents continuing the phone verification/update flow.
     */
    data class ContinueFlowEvent(val flowType: MobileChangeType) : VerifyPhoneEvent() {

        /**
         * The step description is fixed to VerifyYourMobileNumber, so flowType changes only the
         * phone type reported for this step.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The positional false is ContinueFlowScenario's third parameter, matching the
                // pattern of the start and complete scenarios.
                ContinueFlowScenario(
                    pageName = AppPageName.AccountPhone.getAnalyticsPageName(),
                    componentName = ContinueFlowComponentName.VerifyPhone(
                        phoneType = flowType.legacyContinueFlowVerifyData
                    ),
                    false
                )
            },
            BehavioralAnalyticsFacet {
                // Every argument is named here, including guestFlow = false, so their order does
                // not have to follow the constructor.
                ContinueFlow(
                    componentName = ComponentName.VerifyPhone.value,
                    pageName = AppPageName.AccountPhone,
                    guestFlow = false,
                    flowStepDescription = FlowStepDescription.VerifyYourMobileNumber.value,
                    dataClassification = ContinueFlow.DataClassification.HighlyPrivateEmbeddedPersonalInformation,
                    phoneType = flowType.continueFlowVerifyData
                )
            }
        )
    }

    /**
     * Event that represents completing the phone verification/update flow.
     */
    data class CompleteFlowEvent(val flowType: MobileChangeType) : VerifyPhoneEvent() {

        /**
         * As with the other flow events, the completion payloads differ only by the phone type
         * read from flowType.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The legacy phone type comes from legacyCompleteFlowVerifyData, while the newer
                // payload below uses completeFlowVerifyData.
                CompleteFlowScenario(
                    pageName = AppPageName.AccountPhone.getAnalyticsPageName(),
                    componentName = CompleteFlowComponent.VerifyPhone(
                        phoneType = flowType.legacyCompleteFlowVerifyData
                    ),
                    false
                )
            },
            BehavioralAnalyticsFacet {
                // The unnamed false is CompleteFlow's third parameter, since it follows the two
                // named arguments in their own positions.
                CompleteFlow(
                    componentName = ComponentName.VerifyPhone.value,
                    pageName = AppPageName.AccountPhone,
                    false,
                    phoneType = flowType.completeFlowVerifyData,
                    dataClassification = CompleteFlow.DataClassification.HighlyPrivateEmbeddedPersonalInformation
                )
            }
        )
    }

    /**
     * Reports a rejected request from raw error details rather than a flow type; errorCategory
     * defaults to Account when the caller omits it.
     */
    data class UserConstraintErrorEvent(
        val errorMessage: String,
        val endpoint: String,
        val responseCode: Int,
        val errorCategory: ErrorCategory = ErrorCategory.Account
    ) : VerifyPhoneEvent() {

        /**
         * Unlike the flow events, the newer payload comes first here; each payload carries exactly
         * one error built from the same four fields.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The response code is widened to Long, so 422 becomes 422L, and the
                // classification is HighlyPrivateLinked rather than the Embedded class used by the
                // flow events.
                UserConstraintError(
                    componentName = ComponentName.VerifyPhone.value,
                    errors = listOf(
                        UserConstraintErrorError(
                            errorDescription = errorMessage,
                            errorCategory = errorCategory.analyticsCategory,
                            errorEndpoint = endpoint,
                            errorResponseCode = responseCode.toLong()
                        )
                    ),
                    pageName = AppPageName.AccountPhone,
                    dataClassification = UserConstraintError.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The legacy shape passes the ComponentName itself rather than its .value, maps
                // the category through legacyCategory, and sends the code as text, so 422 becomes
                // "422".
                UserConstraintErrorScenario(
                    componentName = ComponentName.VerifyPhone,
                    pageName = AppPageName.AccountPhone.getAnalyticsPageName(),
                    errors = listOf(
                        ErrorObject.UserConstraint(
                            category = errorCategory.legacyCategory,
                            description = errorMessage,
                            endpoint = endpoint,
                            responseCode = responseCode.toString()
                        )
                    )
                )
            }
        )
    }
}
