/*
 * Holds the fixed attribute set for a send-email analytics event, built from a page name and a
 * send-email component. Every other field is computed once at construction. As a data class,
 * equality, hashing, copy and toString use only the two constructor parameters.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Scenario for tracking Send Email action.
 */
data class SendEmailScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: SendEmailComponent
) : Scenario {

    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.SendEmail
    /**
     * Unwraps the component name held by the send-email component.
     */
    @JvmField val component: ComponentName = componentName.component
    @JvmField val usage = UsageContext.SendEmail
    /**
     * This reuses the usage context's value as the action, so it must stay declared after usage,
     * because initializers run top to bottom.
     */
    @JvmField val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
}
