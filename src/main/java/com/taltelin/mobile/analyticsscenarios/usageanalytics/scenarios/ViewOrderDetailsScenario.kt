/*
 * Builds the view-order-details analytics record from the page, the component, the fulfillment,
 * the status and whether the order can be changed. The fulfillment case is split into two entries,
 * its method and its shipment count, and the boolean becomes a key-value of its own. All of these
 * are computed once, at construction.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Used to generate scenarios conforming to the Usage Analytics View Order Details recipe.
 */
data class ViewOrderDetailsScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: ViewOrderDetailsComponent,
    val fulfillment: ViewOrderDetailsFulfillment,
    @JvmField val status: AnalyticsObject.OrderStatus,
    val isModifiable: Boolean
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.ViewOrderDetails
    @JvmField val component: ComponentName = componentName.value
    @JvmField val fulfillmentMethod: KeyValue = fulfillment.method
    /**
     * For every case except Ship the key is still present, with a null value; Ship(3) sends 3.
     */
    @JvmField val numberOfShipments: KeyValue = Field("numberOfShipments", fulfillment.numberOfShipments)
    @JvmField val modifiable: KeyValue = Field("isModifiable", isModifiable)

    /**
     * A minimal KeyValue for keys that have no dedicated AnalyticsKey type; its value is untyped
     * and may be null.
     */
    private class Field(override val key: String, override val value: Any?) : KeyValue
}
