package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Generates the usage analytics event structure for that fires when the user changes modality.
 *
 * @param pageName Seti mapped page name for the event
 * @param componentName Name of the component of the event
 * @param basketId The uid for the basket
 */
data class SelectModalityScenario(
        @JvmField val pageName: AnalyticsPageName,
        val componentName: SelectModalityComponent,
        val basketId: String,
        @JvmField val fulfillmentMethod: AnalyticsObject.FulfillmentMethod) : Scenario {

    /**
     * The schema version is fixed per scenario, so changing which fields this class exposes means
     * changing this string too, so consumers can tell the shapes apart.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.1")

    @JvmField
    val event = EventName.SelectModality

    @JvmField
    val component = componentName.value

    @JvmField
    val usage = UsageContext.SelectModality

    /**
     * The action value is taken from the usage context, so both always report the same string and
     * cannot drift apart.
     */
    @JvmField
    val myAction = AnalyticsKey.MyAction(usage.value)

    /**
     * The raw basket id is kept as a constructor property, and this keyed copy is what gets
     * exposed as a field.
     */
    @JvmField
    val basket = AnalyticsKey.BasketId(basketId)
}
