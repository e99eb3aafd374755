/*
 * Builds one modify-order analytics event by turning its constructor data into JvmField key/value
 * properties when the object is created. The modification type selects the component, the usage
 * context and whether a basket id is present. The fulfillment method supplies lead time and
 * delivery service. Products are built into parameter maps, and the order id is encoded.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

import kotlin.jvm.JvmField

data class ModifyOrderScenario(
    @JvmField val pageName: AnalyticsPageName,
    val products: List<ProductValueBuilder.ModifyOrderProduct>,
    @JvmField val modificationType: AnalyticsObject.OrderModificationType,
    val fulfillmentMethod: ModifyOrderFulfillmentMethod,
    val orderId: String,
    val paymentMethod: ModifyOrderPaymentMethod? = null
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.2.3")
    @JvmField
    val event = EventName.ModifyOrder
    /**
     * The when has no else, so OrderModificationType subtypes are exhaustively covered, and adding
     * one fails compilation here and in usage.
     */
    @JvmField
    val component = when (modificationType) {
        is AnalyticsObject.OrderModificationType.UpdateOrder -> ComponentName.ModifyOrder
        is AnalyticsObject.OrderModificationType.CancelOrder -> ComponentName.OrderDetails
    }
    @JvmField
    val usage = when (modificationType) {
        is AnalyticsObject.OrderModificationType.UpdateOrder -> UsageContext.UpdateOrder
        is AnalyticsObject.OrderModificationType.CancelOrder -> UsageContext.ModifyOrder
    }
    /**
     * Builds each product and keeps its parameters in list order; an empty list gives an empty
     * array.
     */
    @JvmField
    val productArray = AnalyticsKey.ProductsArray(products.map { product ->
        product.build().parameters
    })
    /**
     * The smart cast exposes basketId only for updates, so a cancel leaves basket null rather than
     * wrapping an empty key.
     */
    @JvmField
    val basket = if (modificationType is AnalyticsObject.OrderModificationType.UpdateOrder) {
        AnalyticsKey.BasketId(modificationType.basketId)
    } else {
        null
    }
    /**
     * Only the encoded form of orderId reaches the key.
     */
    @JvmField
    val order = AnalyticsKey.OrderId(StringUtil.encodeIdString(orderId))
    /**
     * Unlike basket, the key object always exists and only wraps null when the fulfillment is
     * neither pickup nor delivery.
     */
    @JvmField
    val leadTime = AnalyticsKey.OrderLeadTime(
        when (fulfillmentMethod) {
            is ModifyOrderFulfillmentMethod.IsPickup -> fulfillmentMethod.orderLeadTime
            is ModifyOrderFulfillmentMethod.IsDelivery -> fulfillmentMethod.orderLeadTime
            else -> null
        })
    /**
     * Holds the raw delivery service value, not an AnalyticsKey, and is null for other fulfillment
     * types.
     */
    @JvmField
    val deliveryService = when (fulfillmentMethod) {
        is ModifyOrderFulfillmentMethod.IsDelivery -> fulfillmentMethod.deliveryService.value
        is ModifyOrderFulfillmentMethod.IsPickup -> fulfillmentMethod.deliveryService.value
        else -> null
    }
    @JvmField
    val fulfillment = fulfillmentMethod.value
    /**
     * Unwraps twice, so GiftCard gives
     * AnalyticsKey.PaymentMethod(AnalyticsObject.PaymentMethod.GiftCard.value), and null gives
     * null.
     */
    @JvmField
    val paymentMethodValue = paymentMethod?.value
        ?.let { AnalyticsKey.PaymentMethod(it.value) }
}
