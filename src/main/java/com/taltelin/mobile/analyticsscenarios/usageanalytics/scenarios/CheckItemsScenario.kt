package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * This Scenario will compile and hold all analytics parameters for a "CheckItemsAnalytics" item.
 *
 *
 * @param pageName      [AnalyticsPageName] of the page.
 * @param itemIndex     [Int] Represents the index of the item.
 * @param products      [List]<[CheckItemsProduct]> of item(s).
 * @param componentName [CheckItemComponentName] of the component.
 */
data class CheckItemsScenario(
    @JvmField val pageName: AnalyticsPageName,
    val itemIndex: Int,
    val products: List<ProductValueBuilder.CheckItemsProduct>,
    val componentName: CheckItemComponentName
) : Scenario {
    /**
     * The schema version is fixed per scenario class, so every instance reports "0.1.4" whatever
     * its page or products.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.4")
    @JvmField val event = EventName.CheckItem
    @JvmField val component = componentName.value
    @JvmField val usage = UsageContext.CheckItem
    /**
     * MyAction takes the same string as the usage context, so changing UsageContext.CheckItem
     * changes both values together.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val itemIndexValue = AnalyticsKey.Index(itemIndex)
    /**
     * Each product is turned into its own parameter set in list order; an empty products list
     * gives an empty array rather than a missing key.
     */
    @JvmField val productsArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
}
