/*
 * Defines the loyalty service's analytics events, each exposing a list of facets that the
 * telemetry layer reads. Each facet wraps a block that builds an analytics scenario or record from
 * the event's own fields. The rewards-unavailable event passes its component, page and errors
 * straight into one customer-facing error scenario. The user-constraint event describes the same
 * error twice, once as a scenario fixed to the create-account plus-card page and once as a flatter
 * UserConstraintError record.
 */
package com.taltelin.mobile.loyalty.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Sealed class for Service Events
 */
internal sealed class LoyaltyServiceEvent : Event {
    /**
     * Event reporting a customer facing service error that leaves rewards unavailable.
     */
    data class RewardsUnavailableErrorEvent(
        val componentName: ComponentName,
        val pageName: AnalyticsPageName,
        val errors: List<ErrorObject.CustomerFacingError>,
    ) : LoyaltyServiceEvent() {
        /**
         * The list is built once per instance when it is constructed. Because it is declared in
         * the class body, it is not part of the data class's equals, hashCode or toString.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Takes the constructor arguments unchanged and in their declared order.
                CustomerFacingServiceErrorScenario(
                    componentName,
                    pageName,
                    errors,
                )
            },
        )
    }
    /**
     * Event reporting a user constraint error while creating an account with a plus card.
     */
    data class UserConstraintErrorEvent(
        val errorDescription: String,
        val errorCategory: String,
        val errorEndpoint: String,
        val errorResponseCode: Int,
    ) : LoyaltyServiceEvent() {
        /**
         * Holds two facets for one error: the scenario comes first, then the plain facet.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Component, page and category are fixed here. The response code is sent as text,
                // so 404 becomes "404".
                UserConstraintErrorScenario(
                    ComponentName.CreateAccount,
                    AnalyticsPageName.CreateAccount.PlusCard,
                    listOf(
                        ErrorObject.UserConstraint(
                            category = AnalyticsObject.ErrorCategory.Account,
                            description = errorDescription,
                            endpoint = errorEndpoint,
                            responseCode = errorResponseCode.toString(),
                        ),
                    ),
                )
            },
            BehavioralAnalyticsFacet {
                // Here errorCategory is carried through, and the response code is widened to Long,
                // so 404 becomes 404L. The component is given by its value string rather than the
                // ComponentName object.
                UserConstraintError(
                    componentName = ComponentName.CreateAccount.value,
                    errors = listOf(
                        UserConstraintErrorError(
                            errorDescription = errorDescription,
                            errorCategory = errorCategory,
                            errorEndpoint = errorEndpoint,
                            errorResponseCode = errorResponseCode.toLong(),
                        ),
                    ),
                    pageName = AppPageName.AccountCreatePlusCard,
                )
            },
        )
    }
}
