/*
 * Defines the analytics event for the user constraint error shown on the refund details page when
 * an exchange is requested without a return reason. The same error is reported twice: as an
 * ErrorObject in the scenario facet, and as a flat UserConstraintErrorError record in the second
 * facet.
 */
package com.taltelin.mobile.returns.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

object NoReturnReasonSelectedEvent : Event {
    /**
     * Filler for the flat record's string endpoint field, where the scenario facet passes null
     * instead.
     */
    const val NO_RELEVANT_VALUE = "no relevant value"
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            UserConstraintErrorScenario(
                componentName = ComponentName.RequestExchange,
                pageName = AnalyticsPageName.Exchange.RefundDetails,
                listOf(
                    ErrorObject.UserConstraint(
                        category = AnalyticsObject.ErrorCategory.Exchange,
                        description = "no return reason selected",
                        endpoint = null,
                        responseCode = null
                    )
                )
            )
        },
        BehavioralAnalyticsFacet {
            UserConstraintError(
                componentName = ComponentName.RequestExchange.value,
                errors = listOf(
                    UserConstraintErrorError(
                        errorDescription = "no return reason selected",
                        errorCategory = AnalyticsObject.ErrorCategory.Exchange.value,
                        errorEndpoint = NO_RELEVANT_VALUE,
                        errorResponseCode = -1L,
                    )
                ),
                pageName = AppPageName.RefundDetails
            )
        }
    )
}
