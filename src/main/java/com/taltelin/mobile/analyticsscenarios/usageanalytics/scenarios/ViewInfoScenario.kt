package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import kotlin.jvm.JvmField

/**
 * Tracks the viewing of a piece of information; the [InfoViewed] kind decides which products and
 * basket are reported with it.
 *
 * @param pageName the page the information was viewed on
 * @param componentName the component that showed it
 * @param infoType what kind of information was viewed
 */
data class ViewInfoScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: ViewInfoComponentName,
    val infoType: InfoViewed
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.ViewInfo
    @JvmField val usage = UsageContext.Custom("view info")
    @JvmField val component = componentName.value
    @JvmField val infoViewed: KeyValue = InfoViewedKey(infoType.value)

    @JvmField val basketId = AnalyticsKey.BasketId(
        when (infoType) {
            is InfoViewed.Romance -> infoType.basketId
            is InfoViewed.Nutrition -> infoType.basketId
            else -> null
        }
    )

    @JvmField val productsArray = AnalyticsKey.ProductsArray(
        when (infoType) {
            is InfoViewed.Romance -> infoType.product.map { it.build().parameters }
            is InfoViewed.Nutrition -> infoType.product.map { it.build().parameters }
            else -> null
        }
    )

    /** The kind of information viewed, sent under "infoViewed". */
    private class InfoViewedKey(override val value: String) : KeyValue {
        override val key: String = "infoViewed"
    }
}
