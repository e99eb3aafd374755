/*
 * Models one find-new-item analytics event as a Scenario. The constructor takes the page, the item
 * position, product builders, a suggestion count and a basket id. At construction each input is
 * wrapped once in a typed analytics key, alongside fixed event, component, usage and
 * schema-version values. All fields are @JvmField, so Java callers read them directly without
 * getters.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * Data-class equality and copy use only these constructor values, and every derived field below is
 * recomputed from them.
 */
data class FindNewItemScenario(
    @JvmField val pageName: AnalyticsPageName,
    val itemIndex: Int,
    val products: List<ProductValueBuilder.FindNewItemProduct>,
    val numberOfReplacementSuggestions: Int,
    val basketId: String
) : Scenario {

    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField
    val event: EventName.FindNewItem = EventName.FindNewItem
    @JvmField
    val component: ComponentName.UnavailableItems = ComponentName.UnavailableItems
    @JvmField
    val usage: UsageContext.FindNewItem = UsageContext.FindNewItem
    @JvmField
    val index: AnalyticsKey.Index = AnalyticsKey.Index(itemIndex)
    @JvmField
    val replacementSuggestions: AnalyticsKey.NumberOfReplacementSuggestions =
        AnalyticsKey.NumberOfReplacementSuggestions(numberOfReplacementSuggestions)
    @JvmField
    val basket: AnalyticsKey.BasketId = AnalyticsKey.BasketId(basketId)
    /**
     * build() runs once per product at construction, keeping list order. An empty list gives a
     * ProductsArray wrapping an empty list.
     */
    @JvmField
    val productsArray: AnalyticsKey.ProductsArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
}
