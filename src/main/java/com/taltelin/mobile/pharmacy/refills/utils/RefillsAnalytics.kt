/*
 * Builds analytics scenarios for the refills screens and sends each one to the telemeter wrapped
 * in a RefillsEvent. Every public method makes one scenario and hands it to the private record,
 * the only place the telemeter is called. RefillsEvent exposes that scenario through one
 * behavioral analytics facet. The component name "refills" goes on every scenario that takes a
 * component. Counts and positions are widened to the Long or String forms the scenario types take.
 * No state is kept between calls.
 */
package com.taltelin.mobile.pharmacy.refills.utils

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Refills (retail and mail order) analytics: each call records one event on the [telemeter].
 */
class RefillsAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {

    /**
     * InitApp takes only the page, with no component name.
     */
    fun fireInitApp(pageName: AppPageName) = record(InitApp(pageName))

    fun fireStartFlowForPageNavigation(pageName: AppPageName) =
        record(StartFlow(COMPONENT_NAME, false, pageName))

    /**
     * position is optional: null stays null as itemIndex, and 3 becomes 3L.
     */
    fun fireStartNavigateForButtonClick(pageName: AppPageName, usageContext: String, position: Int? = null) =
        record(StartNavigate(COMPONENT_NAME, pageName, usageContext, itemIndex = position?.toLong()))

    /**
     * Same scenario as the button click variant, with the page fixed to MyprescriptionsRefills and
     * no item index.
     */
    fun fireStartNavigateRetailOrMailOrderFlow(usageContext: String) =
        record(StartNavigate(COMPONENT_NAME, AppPageName.MyprescriptionsRefills, usageContext))

    /**
     * The count is sent as text, so 2 prescriptions become "2". The mail order variant below
     * differs only in its page name.
     */
    fun fireContinueFlowFromCartToPharmacyDetails(numberOfRx: Int) =
        record(ContinueFlow(COMPONENT_NAME, AppPageName.PharmacyRefillPrescriptionCart, false, numberOfRx.toString()))

    fun fireContinueFlowFromCartToMailOrderDetails(numberOfRx: Int) =
        record(ContinueFlow(COMPONENT_NAME, AppPageName.MailRefillPrescriptionCart, false, numberOfRx.toString()))

    /**
     * Here the count goes as a Long named argument, unlike the String used in the continue events.
     */
    fun fireCompleteFlowMailOrder(numberOfRx: Int) = record(
        CompleteFlow(
            COMPONENT_NAME,
            AppPageName.MailRefillPrescriptionSubmittionSuccess,
            false,
            numberOfRx = numberOfRx.toLong()
        )
    )

    /**
     * Wraps a single error record in a list. The response code is widened to Long, so 401 becomes
     * 401L, and the category is always ERROR_CATEGORY.
     */
    fun fireCustomerFacingServiceError(
        pageName: AppPageName,
        endPoint: String,
        errorMessage: String,
        responseCode: Int
    ) = record(
        CustomerFacingServiceError(
            COMPONENT_NAME,
            pageName,
            listOf(
                CustomerFacingServiceErrorError(
                    errorDescription = errorMessage,
                    errorCategory = ERROR_CATEGORY,
                    errorEndpoint = endPoint,
                    errorResponseCode = responseCode.toLong()
                )
            )
        )
    )

    /**
     * The only path to the telemeter; each call builds a new RefillsEvent around the scenario.
     */
    private fun record(data: ScenarioData) {
        telemeter.record(RefillsEvent(data))
    }

    /**
     * One refills analytics event carrying the given scenario data.
     */
    data class RefillsEvent(val data: ScenarioData) : Event {
        override val description: String get() = "Pharmacy Refills Analytics"
        /**
         * Rebuilt on each read of facets; the lambda returns the same data object every time it is
         * called.
         */
        override val facets: List<Facet> get() = listOf(BehavioralAnalyticsFacet { data })
    }

    private companion object {
        /**
         * COMPONENT_NAME and ERROR_CATEGORY hold the same text but fill different scenario fields.
         */
        const val COMPONENT_NAME = "refills"
        const val ERROR_CATEGORY = "refills"
    }
}
