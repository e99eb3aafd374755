/*
 * Analytics scenario for removing an alcohol product during checkout, where only the page is
 * supplied by the caller; component, event, usage context and schema version are constants, and
 * the action key is built from the usage context.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Represents an analytics scenario where the
 * user has removed an alcohol product during
 * the checkout process
 */
data class RemoveAlcoholScenario(
    @JvmField val pageName: AnalyticsPageName
): Scenario {
    @JvmField val version =
            AnalyticsKey.SchemaVersion(value = "0.1.0")

    @JvmField val event =
            EventName.RemoveAlcohol

    /**
     * Unlike PrintScenario, the component is fixed here rather than passed in.
     */
    @JvmField val component =
            ComponentName.CheckoutStep2

    @JvmField val usage =
            UsageContext.RemoveAlcohol

    /**
     * Property initializers run top to bottom, so this must stay after usage.
     */
    @JvmField val myAction =
        AnalyticsKey.MyAction(usageContext = usage.value)
}
