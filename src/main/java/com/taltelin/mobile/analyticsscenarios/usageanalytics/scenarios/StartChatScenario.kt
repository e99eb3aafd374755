/*
 * Builds the analytics payload for starting a chat. The caller supplies the page and a
 * StartChatComponent, and the schema version, event, component name, usage context and action are
 * filled in at construction. They are declared in an order that lets later fields read earlier
 * ones.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class StartChatScenario(
    @JvmField val pageName: AnalyticsPageName,
    val component: StartChatComponent
) : Scenario {
    /**
     * Fixed at 0.2.0; being outside the constructor, it is excluded from equals, hashCode and
     * copy.
     */
    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.2.0")
    @JvmField val event: EventName.StartChat = EventName.StartChat
    @JvmField val componentName: ComponentName = component.value
    @JvmField val usage: UsageContext.StartChat = UsageContext.StartChat
    /**
     * Takes usage.value, so the action and the usage context report the same value; it must stay
     * declared below usage, which it reads.
     */
    @JvmField val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
}
