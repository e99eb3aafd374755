package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField

/**
 * Tracks the showing of a list.
 *
 * @param pageName the page the list was shown on
 * @param componentName the component that shows the list
 * @param usageContext what the user was doing
 * @param itemIndex the zero-based position of this list among the lists shown
 * @param listSize the number of lists shown
 * @param isPrimaryList whether this is the page's primary list
 * @param products the products in the list, if any
 */
data class ViewListScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName,
    @JvmField val usageContext: UsageContext,
    val itemIndex: Int,
    val listSize: Int,
    val isPrimaryList: Boolean,
    val products: List<ProductValueBuilder.ViewListProduct>? = null
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.ViewList
    @JvmField val index = AnalyticsKey.Index(itemIndex)
    @JvmField val numberOfLists = AnalyticsKey.NumberOfLists(listSize)
    @JvmField val primaryList: KeyValue = PrimaryListKey(isPrimaryList)
    @JvmField val productsArray = AnalyticsKey.ProductsArray(products?.map { it.build().parameters })

    /** Whether the list is the page's primary one, sent under "primaryList". */
    private class PrimaryListKey(override val value: Boolean) : KeyValue {
        override val key: String = "primaryList"
    }
}
