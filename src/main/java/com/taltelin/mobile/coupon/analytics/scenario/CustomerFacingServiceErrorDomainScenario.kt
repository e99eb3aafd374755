/*
 * Turns an analytics scope plus error details into a customer-facing service error scenario for
 * the analytics library. The scope supplies the page, component and error category, while the
 * constructor supplies the description and an optional endpoint and response code.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCustomerFacingServiceError

data class CustomerFacingServiceErrorDomainScenario(
    val scope: AnalyticsScopeWithCustomerFacingServiceError,
    val description: String,
    val endpoint: String? = null,
    val responseCode: String? = null
) : DomainScenario {

    override fun createScenario(): CustomerFacingServiceErrorScenario {
        // The errors list always holds exactly one CustomerFacingError. Endpoint and responseCode
        // pass through as given, so they are null when the caller omits them.
        return CustomerFacingServiceErrorScenario(
            componentName = scope.componentName,
            pageName = scope.pageName,
            errors = listOf(
                ErrorObject.CustomerFacingError(
                    category = scope.errorCategory,
                    description = description,
                    endpoint = endpoint,
                    responseCode = responseCode
                )
            )
        )
    }
}
