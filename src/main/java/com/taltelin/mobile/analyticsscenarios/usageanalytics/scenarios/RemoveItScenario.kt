package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.AnalyticsProductObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField

/**
 * The Remove It scenario (interaction of the "Remove It" button)
 *
 * @property pageName The name of the page where this scenario occurs
 * @property componentName The component that this scenario occurs in, such as the cart
 * @property itemType Holds values representing either a cart item or empty product
 *
 */
data class RemoveItScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: RemoveItComponent,
    val itemType: ItemType
) : Scenario {
    /**
     * These body properties are left out of equals, hashCode and copy. They are all fixed or
     * derived from the constructor values, so two equal scenarios still report the same fields.
     */
    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField val event: EventName.RemoveIt = EventName.RemoveIt
    /**
     * The plain component name is unwrapped from the sealed wrapper for reporting.
     */
    @JvmField val component: ComponentName = componentName.value
    @JvmField val usage: UsageContext.RemoveIt = UsageContext.RemoveIt
    /**
     * The action reuses the usage context's value, so the two always match.
     */
    @JvmField val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val item: AnalyticsKey.ItemType = AnalyticsKey.ItemType(itemType.value)
    /**
     * Null for any item type other than CartItem or EmptyProduct. Both branches keep input order,
     * and an empty list gives an empty array rather than null.
     */
    @JvmField val productArray: AnalyticsKey.ProductsArray? = when (itemType) {
        is ItemType.CartItem -> {
            AnalyticsKey.ProductsArray(
                itemType.products.map {
                    // Each product is built first and only its parameter map is sent.
                    it.build().parameters
                }
            )
        }
        is ItemType.EmptyProduct -> {
            // An empty product carries only UPCs, so each entry is a product object with nothing
            // but its UPC set. Two UPCs give two single-field entries.
            AnalyticsKey.ProductsArray(
                itemType.upcs.map {
                    AnalyticsProductObject(
                        upc = AnalyticsKey.UPC(it)
                    ).parameters
                }
            )
        }
        else -> null
    }
}
