/*
 * Records a user moving to the order details screen as an informational telemetry event carrying
 * two behavioral facets: a legacy usage-analytics scenario and a ViewOrderDetails schema record.
 * Both are filled from the same five constructor values. scope supplies the page and component
 * names. purchaseType and status are translated by extension helpers for the legacy facet and by
 * the private mappers below for the schema facet.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ViewOrderDetails
import com.taltelin.analytics.values.appPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewOrderDetailsScenario
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.analytics.getLegacyAnalyticsValue
import com.taltelin.mobile.purchasehistory.analytics.legacyAnalyticsValue
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Significance

data class NavigateToViewOrderDetailsEvent(
    val scope: PurchaseDetailsAnalyticScope,
    val purchaseType: PurchaseType,
    val status: OrderStatus,
    val modifiable: Boolean,
    val shipmentPackages: Int,
) : Event {
    override val description: String =
        "User Navigated to OrderDetails from ${scope.pageName} for $status $purchaseType"

    /**
     * This is a getter, so a new list and new facet lambdas are created on every read of facets.
     * shipmentPackages reaches only the legacy facet, through getLegacyAnalyticsValue.
     */
    override val facets: List<Facet>
        get() = listOf(
            Significance.INFORMATIONAL,
            BehavioralAnalyticsFacet.Scenario {
                ViewOrderDetailsScenario(
                    scope.pageName,
                    scope.legacyViewOrderDetailsComponent,
                    purchaseType.getLegacyAnalyticsValue(shipmentPackages),
                    status.legacyAnalyticsValue,
                    modifiable,
                )
            },
            BehavioralAnalyticsFacet {
                ViewOrderDetails(
                    componentName = scope.viewOrderDetailsComponent,
                    fulfillmentMethod = fulfillmentMethod,
                    orderStatus = orderStatus,
                    pageName = scope.pageName.appPageName,
                    modifiableOrder = modifiable,
                    dataClassification = ViewOrderDetails.DataClassification.HighlyPrivateLinkedPersonalInformation,
                )
            },
        )

    /**
     * Instacart and Delivery both map to FulfillmentMethod.Delivery, so the schema facet cannot
     * tell them apart. There is no else branch, so adding a PurchaseType constant stops this when
     * from compiling until that constant is mapped.
     */
    private val fulfillmentMethod
        get() = when (purchaseType) {
            PurchaseType.Delivery, PurchaseType.Instacart -> ViewOrderDetails.FulfillmentMethod.Delivery
            PurchaseType.Ship -> ViewOrderDetails.FulfillmentMethod.Ship
            PurchaseType.InStore -> ViewOrderDetails.FulfillmentMethod.InStore
            PurchaseType.Fuel -> ViewOrderDetails.FulfillmentMethod.FuelCenter
            PurchaseType.Pickup -> ViewOrderDetails.FulfillmentMethod.Pickup
        }

    /**
     * IN_PROGRESS is reported as Pending. Like fulfillmentMethod, this exhaustive when needs a
     * branch for any new OrderStatus before it compiles.
     */
    private val orderStatus
        get() = when (status) {
            OrderStatus.IN_PROGRESS -> ViewOrderDetails.OrderStatus.Pending
            OrderStatus.CANCELED -> ViewOrderDetails.OrderStatus.Canceled
            OrderStatus.COMPLETE -> ViewOrderDetails.OrderStatus.Complete
        }
}
