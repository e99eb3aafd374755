/*
 * Describes one remove-and-continue analytics event, turning its constructor arguments into
 * analytics key-value fields when the object is built. It adds a fixed schema version, event name
 * and usage context to those fields. @JvmField exposes each result as a plain public field for
 * Java callers, with no getter.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

import kotlin.jvm.JvmField

/**
 * Only constructor parameters take part in equals, hashCode, toString and copy, so the derived
 * fields below are rebuilt whenever copy creates an instance.
 */
data class RemoveAndContinueScenario(
        @JvmField val pageName: AnalyticsPageName,
        val componentName: RemoveAndContinueComponent,
        val products: List<ProductValueBuilder.RemoveAndContinueProduct>,
        val basketIDType: BasketIDType,
        val falloutCount: Int,
        val initialNumberOfItems: Int,
        val finalNumberOfItems: Int
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.2")

    @JvmField
    val productsArray = AnalyticsKey.ProductsArray(
            products.map { product -> product.build().parameters }
    )

    @JvmField
    val basketId: KeyValue = basketIDType.toAnalyticsKeyValue()

    @JvmField
    val fallout = AnalyticsKey.FalloutCount(falloutCount)

    @JvmField
    val initialItems = AnalyticsKey.InitialNumberOfItems(initialNumberOfItems)

    @JvmField
    val finalItems = AnalyticsKey.FinalNumberOfItems(finalNumberOfItems)

    @JvmField
    val event = EventName.RemoveAndContinue

    /**
     * Unwraps the sealed component, so only the UnavailableItems or ItemFallout names can appear
     * here.
     */
    @JvmField
    val component: ComponentName = componentName.value

    @JvmField
    val usage = UsageContext.RemoveAndContinue
}
