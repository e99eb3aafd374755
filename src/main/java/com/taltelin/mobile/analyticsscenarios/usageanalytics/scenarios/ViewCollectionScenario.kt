/*
 * Builds a view-collection analytics payload: the constructor takes a page, component, basket ID
 * and products, and every other field is derived once from them at construction into AnalyticsKey,
 * EventName and UsageContext values. These derived fields are declared in the class body, so data
 * class equals, hashCode and copy use only the four constructor inputs.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

import kotlin.jvm.JvmField

data class ViewCollectionScenario(
    @JvmField val pageName: AnalyticsPageName,
    val component: ViewCollectionComponent,
    val basketId: String,
    val products: List<ProductValueBuilder.ViewCollectionProduct>
) : Scenario {

    /**
     * Every instance carries this same schema version, whatever the inputs.
     */
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion(
        value = "0.1.1"
    )

    @JvmField
    val event: EventName.ViewCollection = EventName.ViewCollection

    /**
     * Unwrapped from the sealed component, so ViewCollectionComponent.Regulars yields
     * ComponentName.Regulars.
     */
    @JvmField
    val componentName: ComponentName = component.component

    @JvmField
    val usage: UsageContext.ViewCollection = UsageContext.ViewCollection

    // An empty collection sends no product entries at all.
    @JvmField
    val productArray: AnalyticsKey.ProductsArray = AnalyticsKey.ProductsArray(
        parameters = if (products.isEmpty()) {
            // Null, not an empty list, marks that there are no products.
            null
        } else {
            // Each product is built and only its parameters are kept, in list order.
            products.map { it.build().parameters }
        }
    )

    @JvmField
    val basket: AnalyticsKey.BasketId = AnalyticsKey.BasketId(
        basketId = basketId
    )

    /**
     * Counts list entries, not quantities: three products give 3, and an empty list gives 0.
     */
    @JvmField
    val items: AnalyticsKey.TotalItems = AnalyticsKey.TotalItems(
        items = products.count()
    )
}
