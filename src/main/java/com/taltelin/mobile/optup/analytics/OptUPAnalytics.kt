/*
 * Reports customer-facing service errors from the nutrition scorecard insights screen to
 * behavioral analytics. The single method packs the caller's description, endpoint and response
 * code into one error object, builds a scenario around it and hands that to the injected analytics
 * instance.
 */
package com.taltelin.mobile.optup.analytics

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import javax.inject.Inject

/**
 * Class that sends OptUP insights related analytics.
 */
class OptUPAnalytics @Inject constructor(
    private val bannerAnalytics: BehavioralAnalytics
) {

    /**
     * Endpoint and response code may be null and are passed through unchanged. Component, page and
     * error category are fixed, so every call is attributed to the same insights page under the
     * pharmacy and wellness category.
     */
    fun sendCustomerFacingErrorAnalytics(description: String, endpoint: String?, responseCode: String?) {
        bannerAnalytics.sendScenario {
            // The errors list always holds exactly one entry per call, so each reported failure
            // produces its own scenario.
            CustomerFacingServiceErrorScenario(
                componentName = ComponentName.OptupInsights,
                pageName = AnalyticsPageName.Products.NutritionScorecardOptUp,
                errors = listOf(
                    ErrorObject.CustomerFacingError(
                        category = AnalyticsObject.ErrorCategory.PharmacyAndWellness,
                        description = description,
                        endpoint = endpoint,
                        responseCode = responseCode
                    )
                )
            )
        }

    }

}
