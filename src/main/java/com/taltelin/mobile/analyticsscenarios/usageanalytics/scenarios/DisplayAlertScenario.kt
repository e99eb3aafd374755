/*
 * Describes one display alert event as analytics keys, all computed once when the scenario is
 * constructed. A fixed schema version, event name and usage context sit beside keys derived from
 * the constructor values. The alert text comes from DisplayAlertMessage, so a Message value has
 * already been lowercased and stripped of commas.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * Scenario for firing a display alert analytics event.
 */
data class DisplayAlertScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val alertMessage: DisplayAlertMessage,
    @JvmField val alertType: AnalyticsObject.AlertType
) : Scenario {

    /**
     * Every instance reports schema 0.1.4, whatever its constructor values.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion(value = "0.1.4")

    @JvmField
    val event = EventName.DisplayAlert

    @JvmField
    val usage = UsageContext.DisplayAlert

    /**
     * The action is the usage context's own value, so the two keys always match for this scenario.
     */
    @JvmField
    val myAction = AnalyticsKey.MyAction(usage.value)

    /**
     * The text is copied as given; the normalizing is done by DisplayAlertMessage, not here.
     */
    @JvmField
    val message = AnalyticsKey.AlertMessage(alertMessage.value)

    // Only max order quantity alerts carry products
    @JvmField
    val products = when (alertType) {
        is AnalyticsObject.AlertType.MaxOrderQuantity -> AnalyticsKey.ProductsArray(
            parameters = alertType.products?.map { product -> product.build().parameters }
        )
        else -> null
    }
}
