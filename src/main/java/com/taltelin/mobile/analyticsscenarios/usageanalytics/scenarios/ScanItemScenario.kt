/*
 * Builds a scan-item analytics payload from a page, a component choice and an item type. Version,
 * event and usage are fixed, and the other fields are derived once at construction from the
 * constructor arguments. The item type's subclass decides whether a scale ID or a products array
 * is filled in.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

data class ScanItemScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: ScanItemComponent,
    @JvmField val itemType: AnalyticsObject.ItemType
): Scenario {
    /**
     * As a data class, equals and hashCode use only the three constructor values, and these
     * derived fields follow from them.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.1")
    @JvmField val event = EventName.ScanItem
    @JvmField val component = componentName.value
    @JvmField val usage = UsageContext.ScanItem
    /**
     * Built from usage.value, so the action always matches the usage context.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    /**
     * Only a ScalePairing item yields a scale ID, and any other type leaves it null.
     */
    @JvmField val scaleID = when (itemType) {
        is AnalyticsObject.ItemType.ScalePairing -> AnalyticsKey.ScaleID(itemType.scaleID)
        else -> null
    }
    /**
     * Each product is built and only its parameters kept, giving one parameter set per product in
     * list order, or null for non-Product types.
     */
    @JvmField val productsArray = when (itemType) {
        is AnalyticsObject.ItemType.Product -> AnalyticsKey.ProductsArray(
            itemType.products.map { it.build().parameters }
        )
        else -> null
    }

}
