/*
 * Builds guest refill analytics scenarios and records each one on the telemeter. Every public
 * method builds one scenario tagged with the guest refill component name and a page name, then
 * passes it to record. record wraps the scenario in a GuestRefillEvent, which exposes it through a
 * BehavioralAnalyticsFacet.
 */
package com.taltelin.mobile.pharmacy.guestrefill.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Guest refill analytics: each call records one event on the [telemeter].
 */
class GuestRefillAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {

    fun fireStartFlow() = record(
        StartFlow(ComponentName.GuestRefill.value, true, AppPageName.MyprescriptionsGuestrefill)
    )

    fun fireInitScenario(pageName: AppPageName) = record(InitApp(pageName))

    /**
     * The prescription count goes out as text, so 3 becomes "3" in flowStepDescription.
     */
    fun fireContinueFlow(numberOfRx: Int) = record(
        ContinueFlow(
            ComponentName.GuestRefill.value,
            AppPageName.MyprescriptionsGuestrefillSubmit,
            true,
            flowStepDescription = numberOfRx.toString()
        )
    )

    /**
     * The count is widened to Long, and the pickup choice is sent as the ASAP flag.
     */
    fun fireCompleteFlow(numberOfRx: Int, isAsap: Boolean) = record(
        CompleteFlow(
            ComponentName.GuestRefill.value,
            AppPageName.MyprescriptionsGuestrefillConfirmation,
            true,
            numberOfRx = numberOfRx.toLong(),
            pickupTimeAsap = isAsap
        )
    )

    fun firePharmacyLocatorNavigationScenario(usageContext: String) = record(
        StartNavigate(ComponentName.GuestRefill.value, AppPageName.MyprescriptionsGuestrefill, usageContext)
    )

    /**
     * A non-null response code names the guest refill endpoint and is sent as a Long. A null code
     * sends "no relevant value" with response code 0. For example, 500 sends the endpoint path
     * with 500, while null sends "no relevant value" with 0.
     */
    fun fireUserConstraintError(errorMessage: String, pageName: AppPageName, responseCode: Int?) = record(
        UserConstraintError(
            ComponentName.GuestRefill.value,
            listOf(
                UserConstraintErrorError(
                    errorDescription = errorMessage,
                    errorCategory = ERROR_CATEGORY,
                    errorEndpoint = if (responseCode != null) GUEST_REFILL_ENDPOINT else NO_RELEVANT_VALUE,
                    errorResponseCode = responseCode?.toLong() ?: 0L
                )
            ),
            pageName
        )
    )

    private fun record(data: com.taltelin.analytics.ScenarioData) {
        telemeter.record(GuestRefillEvent(data))
    }

    /**
     * One guest refill analytics event carrying the given scenario data.
     */
    data class GuestRefillEvent(val data: com.taltelin.analytics.ScenarioData) : Event {
        override val description: String get() = "Pharmacy Guest Refill Analytics"
        /**
         * A new list is built on each read, and the facet's lambda returns the scenario data.
         */
        override val facets: List<Facet> get() = listOf(BehavioralAnalyticsFacet { data })
    }

    private companion object {
        const val ERROR_CATEGORY = "guest refill"
        const val GUEST_REFILL_ENDPOINT = "/mobilepharmacy/refills/guest"
        const val NO_RELEVANT_VALUE = "no relevant value"
    }
}
