/*
 * Turns a share event type and page into a share-item analytics event with fixed version, event
 * and usage values. The component name and the shared-item label are both derived from the event
 * type's subtype. Neither when expression has an else branch, so each must cover every share event
 * type for this to compile.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Scenario for sharing an item
 */
data class ShareItemsScenario(
    val eventType: AnalyticsObject.ShareEventType,
    @JvmField val pageName: AnalyticsPageName
) : Scenario {
    // Global Attributes
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")

    // Event & Components Specific Attributes
    @JvmField val event = EventName.ShareItemsItem
    /**
     * A cart event takes its name from the cart's own component, so shares from different cart
     * screens stay distinct. Every other type maps to one fixed name, for example Item maps to
     * Receipt.
     */
    @JvmField val component: ComponentName = when (eventType) {
        is AnalyticsObject.ShareEventType.Cart -> eventType.component.component
        is AnalyticsObject.ShareEventType.List -> ComponentName.ListDetails
        is AnalyticsObject.ShareEventType.Item -> ComponentName.Receipt
        is AnalyticsObject.ShareEventType.Leftovers -> ComponentName.Leftovers
    }
    @JvmField val usage = UsageContext.ShareItem
    /**
     * The label matches the component choice above, so Item is reported as "receipt" rather than
     * "item".
     */
    @JvmField val itemShared: AnalyticsKey.ItemShared = when (eventType) {
        is AnalyticsObject.ShareEventType.Cart -> AnalyticsKey.ItemShared("cart")
        is AnalyticsObject.ShareEventType.List -> AnalyticsKey.ItemShared("list")
        is AnalyticsObject.ShareEventType.Item -> AnalyticsKey.ItemShared("receipt")
        is AnalyticsObject.ShareEventType.Leftovers -> AnalyticsKey.ItemShared("leftovers")
    }
    /**
     * The action copies the usage context's value, so this line must stay below usage, since
     * initializers run in order.
     */
    @JvmField val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
}
