/*
 * Reports one order modification as two analytics events, sent in sequence on the same
 * BehavioralAnalytics: a ModifyOrder event, then a usage-analytics ModifyOrderScenario. Both carry
 * the same page, order number and an update-order modification type. Their products come from
 * different sources: the first event builds them from the purchase details and cart items, and the
 * second uses the prebuilt list the caller passes.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.scenarios.ModifyOrder
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ModifyOrderScenario
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

internal fun BehavioralAnalytics.sendModifyOrderForOrderComplete(
    pageName: AppPageName,
    basketID: String,
    cartItems: List<CartItem>,
    details: PurchaseDetails,
    ebtSubTotal: Double,
    nonEbtSubTotal: Double,
    products: List<ProductValueBuilder.ModifyOrderProduct>,
) {
    send {
        // Derived through ModalityType, so an in-store order is reported as Pickup; the scenario
        // below uses its own toModifyOrderFulfillment instead.
        val fulfillment = details.toModalityType().toAnalyticsModifyOrderFulfillmentMethod()
        val paymentMethod = details.analyticsModifyOrderPaymentMethod()
        val modifyProduct = details.analyticsModifyOrderProductForModifyOrder(cartItems)
        val selectedDeliveryService =
            details.getAnalyticsDeliveryService()
        val deliveryTimeFrame = details.orderWindow.orderLeadTime

        // The subtotals come straight from the caller and are not recomputed here; cartItems only
        // feed the product list.
        ModifyOrder(
            componentName = ModifyOrder.ComponentName.ModifyOrder,
            fulfillmentMethod = fulfillment,
            modificationType = ModifyOrder.ModificationType.UpdateOrder, // always use update order
            ebtSubtotal = ebtSubTotal,
            nonEbtSubtotal = nonEbtSubTotal,
            orderID = details.orderNo,
            pageName = pageName,
            products = modifyProduct,
            basketID = basketID,
            deliveryService = selectedDeliveryService,
            orderLeadTime = deliveryTimeFrame,
            paymentMethod = paymentMethod,
        )
    }

    // Sent after the ModifyOrder event; the basket id travels inside the UpdateOrder modification
    // type rather than as its own field.
    sendScenario {
        ModifyOrderScenario(
            pageName = pageName.analyticsPageName,
            products = products,
            modificationType = AnalyticsObject.OrderModificationType.UpdateOrder(basketID),
            fulfillmentMethod = details.toModifyOrderFulfillment(),
            orderId = details.orderNo,
        )
    }
}
