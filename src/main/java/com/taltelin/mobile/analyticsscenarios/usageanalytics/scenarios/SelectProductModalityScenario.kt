/*
 * Describes one product-modality selection for usage analytics: the caller passes in the page,
 * component, basket and products, and the @JvmField keys below are worked out once from them at
 * construction. Only the constructor parameters take part in the data class's equals, hashCode and
 * copy.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

data class SelectProductModalityScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: SelectProductModalityComponent,
    val basketId: String,
    val products: List<ProductValueBuilder.SelectProductModalityProduct>,
    val numberOfProducts: Int
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField val event = EventName.SelectProductModality
    @JvmField val component = componentName.component
    @JvmField val usage = UsageContext.SelectProductModality
    /**
     * The action reuses the usage context's own value, so both report the same text.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val basket = AnalyticsKey.BasketId(basketId)
    /**
     * Each product builder is built and only its parameters are kept, in the same order as
     * products; an empty list gives an empty array.
     */
    @JvmField val productArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
    @JvmField val productNumber = AnalyticsKey.NumberOfProducts(numberOfProducts)
}
