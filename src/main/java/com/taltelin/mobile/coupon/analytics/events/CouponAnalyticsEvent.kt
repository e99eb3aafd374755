/*
 * Defines the sealed family of coupon analytics events. Its one subtype reports a customer-facing
 * service error as two facets built from the same inputs: a scenario-style payload and a
 * `CustomerFacingServiceError` record. Both read the same lazily computed endpoint and response
 * code, so the two always carry matching values. The facet list comes from a getter, so a fresh
 * list is built on every read.
 */
package com.taltelin.mobile.coupon.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.http.error.ErrorEventUtils
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Base class for all the coupon analytics events
 */
sealed class CouponAnalyticsEvent : Event {
    /**
     * Coupon Customer facing service error scenario...
     * @param couponPage coupon page where the alert was shown
     * @param errorDescription description of the error
     * @param serviceEndpoint endpoint from where this error was seen.
     * @param responseCode response code of the service.
     */
    data class CustomerFacingServiceErrorEvent(
            val couponPage: CouponPage,
            val errorDescription: String,
            val serviceEndpoint: String? = null,
            val responseCode: Int? = null,
            val dataClassification: CustomerFacingServiceError.DataClassification? = CustomerFacingServiceError.DataClassification.HighlyPrivateLinkedPersonalInformation
    ) : CouponAnalyticsEvent() {

        /**
         * A missing response code is reported as -1, computed once per instance. For example,
         * `responseCode = null` becomes "-1" in the scenario facet and -1L in the other facet.
         */
        private val errorResponseCode: Int by lazy { responseCode ?: -1 }

        /**
         * Computed once and shared by both facets, so the endpoint text is identical in each.
         */
        private val sanitizedEndpoint: String by lazy {
            // When `sanitizeEndpoint` yields null, the fixed text "no relevant value" is sent
            // instead. This keeps the non-null `String` that both error objects require.
            ErrorEventUtils.sanitizeEndpoint(serviceEndpoint) ?: "no relevant value"
        }

        /**
         * This is a getter rather than a stored value, so each access builds a new list and new
         * facet builders from the current properties.
         */
        override val facets: List<Facet>
            get() = listOf(
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario form takes the typed component name and page name from
                        // `couponPage`, the category object itself, and the response code as a
                        // string.
                        CustomerFacingServiceErrorScenario(
                                componentName = couponPage.componentName,
                                pageName = couponPage.pageName,
                                errors = listOf(
                                        ErrorObject.CustomerFacingError(
                                                category = couponPage.errorCategory,
                                                description = errorDescription,
                                                endpoint = sanitizedEndpoint,
                                                responseCode = errorResponseCode.toString()
                                        )
                                )
                        )
                    },
                    BehavioralAnalyticsFacet {
                        // This form takes plain values: `componentName.value`, `appPageName`,
                        // `errorCategory.value` and the response code as a `Long`. The data
                        // classification defaults to `HighlyPrivateLinkedPersonalInformation`, but
                        // a caller may pass another value or null.
                        CustomerFacingServiceError(
                                componentName = couponPage.componentName.value,
                                pageName = couponPage.appPageName,
                                errors =
                                listOf(
                                        CustomerFacingServiceErrorError(
                                                errorDescription = errorDescription,
                                                errorCategory = couponPage.errorCategory.value,
                                                errorEndpoint = sanitizedEndpoint,
                                                errorResponseCode = errorResponseCode.toLong()
                                        )
                                ),
                                dataClassification = dataClassification
                        )
                    }
            )
    }
}
