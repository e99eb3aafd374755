/*
 * Reports the user coming back from the returns flow to the refund details page as a view of order
 * details. Every value is constant except the shipment count. Both facets describe a completed,
 * unmodifiable, shipped order on the exchange details component: the legacy one through
 * ViewOrderDetailsScenario and the other through the ViewOrderDetails schema.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ViewOrderDetails
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewOrderDetailsComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewOrderDetailsFulfillment
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewOrderDetailsScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * packageCount feeds the legacy Ship fulfillment's shipment count (ViewOrderDetails has no such
 * field); no check is made for zero or negative values.
 */
data class ReturnFromReturnsEvent(val packageCount: Int) : Event {
    override val description: String = "User Returned From Returns"

    /**
     * A getter, so the list is rebuilt on each read. No Significance facet is included, unlike
     * NavigateToViewOrderDetailsEvent. For a packageCount of 3 the legacy facet receives Ship(3),
     * while the schema facet records only FulfillmentMethod.Ship.
     */
    override val facets: List<Facet>
        get() = listOf(
            BehavioralAnalyticsFacet.Scenario {
                ViewOrderDetailsScenario(
                    pageName = AnalyticsPageName.Exchange.RefundDetails,
                    componentName = ViewOrderDetailsComponent.ExchangeDetails,
                    fulfillment = ViewOrderDetailsFulfillment.Ship(packageCount),
                    status = AnalyticsObject.OrderStatus.Completed,
                    isModifiable = false,
                )
            },
            BehavioralAnalyticsFacet {
                ViewOrderDetails(
                    componentName = ViewOrderDetails.ComponentName.ExchangeDetails,
                    fulfillmentMethod = ViewOrderDetails.FulfillmentMethod.Ship,
                    orderStatus = ViewOrderDetails.OrderStatus.Complete,
                    pageName = AppPageName.RefundDetails,
                    modifiableOrder = false,
                    dataClassification = ViewOrderDetails.DataClassification.HighlyPrivateLinkedPersonalInformation,
                )
            },
        )
}
