/*
 * Models network and service failures as telemetry events whose facets report each failure in two
 * analytics shapes at once: a Scenario facet that wraps a scenario object, and a plain behavioral
 * facet that wraps a generated error definition. NetworkError covers failures that produced an
 * IOException and also adds a Failure facet that carries the throwable. ServiceError covers HTTP
 * error responses and carries the status code and the correlation id. Both subtypes strip the
 * endpoint URL once at construction and reuse it in every facet, while the custom getter rebuilds
 * the facets list on every read.
 */
package com.taltelin.mobile.analyticsmanager

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.NetworkConnectionErrorError
import com.taltelin.analytics.definitions.NonCustomerFacingServiceErrorError
import com.taltelin.analytics.scenarios.NetworkConnectionError
import com.taltelin.analytics.scenarios.NonCustomerFacingServiceError
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.NetworkErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.NonCustomerFacingServiceErrorScenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.error.ErrorEventConstants
import com.taltelin.mobile.http.error.ErrorEventUtils
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import java.io.IOException
import okhttp3.HttpUrl

sealed class NetworkEvent : Event {
    override val description: String = "an event related to network/service errors"

    data class NetworkError(
        val taltelinBanner: TaltelinBanner,
        val serviceEndPoint: HttpUrl,
        val exception: IOException?
    ) : NetworkEvent() {
        /**
         * Declared in the class body, so it is computed once per instance and left out of the data
         * class equals, hashCode and toString.
         */
        private val strippedUrl = ErrorEventUtils.stripUrl(taltelinBanner, serviceEndPoint)

        override val facets: List<Facet>
            get() = buildList<Facet> {
                // The throwable is nullable, and if it is null the Failure facet is still added,
                // with a null throwable.
                add(Failure(throwable = exception))
                add(
                    BehavioralAnalyticsFacet.Scenario {
                        NetworkErrorScenario(
                            itemList = listOf(
                                ErrorObject.NetworkError(
                                    category = AnalyticsObject.ErrorCategory.NetworkConnection,
                                    endpoint = strippedUrl,
                                    responseCode = null
                                )
                            )
                        )
                    }
                )
                // Here -1 is passed as the response code, whereas the scenario form above passes
                // null, because a connection error has no HTTP response.
                add(
                    BehavioralAnalyticsFacet {
                        NetworkConnectionError(
                            errors = listOf(
                                NetworkConnectionErrorError(
                                    errorCategory = "network connection",
                                    errorEndpoint = strippedUrl,
                                    errorResponseCode = -1
                                )
                            )
                        )
                    }
                )
            }
    }

    data class ServiceError(
        val taltelinBanner: TaltelinBanner,
        val serviceEndPoint: HttpUrl,
        val errorResponseCode: Int,
        val failedCorrelationID: String
    ) : NetworkEvent() {
        private val strippedUrl = ErrorEventUtils.stripUrl(taltelinBanner, serviceEndPoint)

        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    NonCustomerFacingServiceErrorScenario(
                        itemList = listOf(
                            ErrorObject.NonCustomerFacingError(
                                category = getErrorCategory(
                                    serviceEndPoint
                                ).analyticsErrorCategory,
                                endpoint = strippedUrl,
                                responseCode = errorResponseCode.toString(),
                                failedCorrelationId = failedCorrelationID
                            )
                        )
                    )
                },
                BehavioralAnalyticsFacet {
                    NonCustomerFacingServiceError(
                        errors = listOf(
                            NonCustomerFacingServiceErrorError(
                                errorCategory = getErrorCategory(
                                    serviceEndPoint
                                ).analyticsValue,
                                errorEndpoint = strippedUrl,
                                errorResponseCode = errorResponseCode.toLong(),
                                failedCorrelationID = failedCorrelationID
                            )
                        )
                    )
                }
            )

        /**
         * Looks up the category from the full, unstripped URL. It is called once for each facet,
         * so every read of facets does two lookups: the scenario form reads analyticsErrorCategory
         * and the definition form reads analyticsValue.
         */
        private fun getErrorCategory(httpUrl: HttpUrl): ErrorEventConstants {
            return ErrorEventConstants.byUrl(httpUrl.toString())
        }
    }
}
