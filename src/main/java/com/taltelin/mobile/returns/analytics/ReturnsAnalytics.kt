package com.taltelin.mobile.returns.analytics

import com.taltelin.mobile.returns.analytics.events.CompleteFlowEvent
import com.taltelin.mobile.returns.analytics.events.ContinueFlowEvent
import com.taltelin.mobile.returns.analytics.events.NoReturnReasonSelectedEvent
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.network.model.StartReturn
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * The returns flow's analytics. Only the steps that have an event record one: continuing from an
 * item's details to the review, submitting the request, and a missing return reason.
 */
class ReturnsAnalytics @Inject constructor(private val telemeter: Telemeter) {

    fun navigateToItemDetails() = Unit

    fun navigateToEditItem() = Unit

    fun navigateToAddItem() = Unit

    fun navigateToPurchaseDetails() = Unit

    fun reviewScreenLoaded() = Unit

    fun resultsScreenLoaded() = Unit

    fun errorDuringSubmission(url: String, errorCode: Int) = Unit

    fun navigateToReview() {
        telemeter.record(ContinueFlowEvent)
    }

    fun noReturnReasonSelected() {
        telemeter.record(NoReturnReasonSelectedEvent)
    }

    fun submitReturnRequest(itemsToReturn: List<ReturnableItem>, results: List<StartReturn.SuccessItem>) {
        telemeter.record(CompleteFlowEvent(itemsToReturn, results))
    }
}
