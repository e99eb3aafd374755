package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

import kotlin.jvm.JvmField

/**
 * Start Checkout Scenario
 */
data class StartCheckoutScenario(
    val componentName: StartCheckoutComponent,
    @JvmField val pageName: AnalyticsPageName,
    val products: List<ProductValueBuilder.StartCheckoutProduct>,
    val basketIDType: FulfillmentBasketIDType,
    val falloutCount: Int,
    val weighItemsRequired: Boolean? = null,
    val restrictedItems: Boolean? = null
) : Scenario {
    /**
     * 1. Schema Version
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.8")

    /**
     * 2. Event Name - Start Checkout
     */
    @JvmField val event = EventName.StartCheckout

    /**
     * 3. Component Name
     */
    @JvmField val component = componentName.value

    /**
     * 4. Usage Context - Start Checkout
     */
    @JvmField val usage = UsageContext.StartCheckout

    /**
     * 5. Analytics Page Name
     */
    // Set Above

    /**
     * 6. Action String
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)

    /**
     * 7. Products Array
     */
    @JvmField val productsArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })

    /**
     * 8. Basket Identifier
     */
    @JvmField val basketId = basketIDType.toBasketIdAnalyticsKeyValue()

    /**
     * 9. Fallout Count Integer
     */
    @JvmField val fallout = AnalyticsKey.FalloutCount(falloutCount)

    /**
     * 10. Weigh Items Required Boolean
     */
    @JvmField val weighItems = AnalyticsKey.WeighItemsRequired(weighItemsRequired)

    /**
     * 11. Restricted Items Boolean
     */
    @JvmField val restrictItems = AnalyticsKey.RestrictedItems(restrictedItems)

    /**
     * 12. Fulfillment Method
     */
    @JvmField val fulfillmentMethod = basketIDType.toFulfillmentMethodKeyValue()
}
