/*
 * Reports a network or service error that the customer saw as a telemetry event. ServiceError
 * holds the caller's details, and its facets getter wraps them in one behavioral analytics
 * scenario carrying a single error entry. The endpoint and response code are normalized lazily,
 * once per instance. The companion object supplies the placeholder endpoint text and the default
 * data classification.
 */
package com.taltelin.mobile.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.extension.analyticsCategory
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.http.error.ErrorEventUtils
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class CustomerFacingServiceErrorEvent : Event {

    override val description:
        String = "an event related to customer facing network/service errors"

    /**
     * As a data class, two ServiceError instances are equal when all seven constructor values
     * match.
     */
    data class ServiceError
    constructor(
        val componentName: ComponentName,
        val appPageName: AppPageName,
        val errorDescription: String,
        val errorCategory: ErrorCategory,
        val serviceEndpoint: String? = null,
        val responseCode: Int? = null,
        val dataClassification: CustomerFacingServiceError.DataClassification? =
            DEFAULT_DATA_CLASSIFICATION
    ) : CustomerFacingServiceErrorEvent() {

        // -1 when no response code is available
        private val errorResponseCode: Int by lazy {
            // The fallback is converted to Long when reported, so a missing code reaches analytics
            // as -1L.
            responseCode ?: -1
        }

        private val sanitizedEndpoint: String by lazy {
            // When the sanitizer returns null, the placeholder text is reported instead, so
            // errorEndpoint is never null.
            ErrorEventUtils.sanitizeEndpoint(serviceEndpoint) ?: NO_RELEVANT_VALUE
        }

        // A new facet list is built on every read, but both lazy values are computed only on first
        // use and then reused.
        override val facets: List<Facet> get() {
            return listOf(
                BehavioralAnalyticsFacet {
                    CustomerFacingServiceError(
                        componentName = componentName.value,
                        pageName = appPageName,
                        errors = listOf(
                            CustomerFacingServiceErrorError(
                                errorDescription = errorDescription,
                                errorCategory = errorCategory.analyticsCategory,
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

    companion object {
        const val NO_RELEVANT_VALUE = "no relevant value"
        /**
         * This default applies only when the caller omits dataClassification; passing null
         * explicitly reports a null classification.
         */
        private val DEFAULT_DATA_CLASSIFICATION =
            CustomerFacingServiceError.DataClassification.HighlyPrivateLinkedPersonalInformation
    }
}
