/*
 * Turns a service-error scenario into a NonCustomerFacingServiceError event with one error entry
 * per item in the scenario's itemList, filling missing fields with fixed fallback values.
 */
package com.taltelin.mobile.analytics.mapper.mappers

import com.taltelin.analytics.definitions.NonCustomerFacingServiceErrorError
import com.taltelin.analytics.scenarios.NonCustomerFacingServiceError
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.NonCustomerFacingServiceErrorScenario

internal object NonCustomerFacingServiceErrorMapper : BehavioralAnalyticsMapper<NonCustomerFacingServiceErrorScenario>(
    scenarioClass = NonCustomerFacingServiceErrorScenario::class,
    disabled = false
) {
    /**
     * Sentinel value sent for missing data that were supposed to
     * contain meaningful information.
     */
    const val NO_RELEVANT_VALUE: String = "no relevant value"

    override fun map(scenario: NonCustomerFacingServiceErrorScenario): NonCustomerFacingServiceError {
        return NonCustomerFacingServiceError(
            errors = scenario.itemList.map {
                // A missing endpoint falls back to NO_RELEVANT_VALUE. A response code of "503"
                // becomes 503L, while "n/a" parses to null and is sent as -1. The category is sent
                // as its value and the correlation id is copied as is. An empty itemList yields an
                // empty errors list.
                NonCustomerFacingServiceErrorError(
                    errorCategory = it.errorCategory.value,
                    errorEndpoint = it.endpoint ?: NO_RELEVANT_VALUE,
                    // Missing or non-numeric response codes are sent as -1
                    errorResponseCode = it.responseCode?.toLongOrNull() ?: -1L,
                    failedCorrelationID = it.failedCorrelationId,
                )
            },
        )
    }
}
