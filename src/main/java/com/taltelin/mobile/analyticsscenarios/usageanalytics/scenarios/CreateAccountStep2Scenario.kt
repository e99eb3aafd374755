/*
 * Defines the second account-creation analytics scenario, which differs from step one only in its
 * event and usage context. The page name is the single caller-supplied value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class CreateAccountStep2Scenario(
    @JvmField val pageName: AnalyticsPageName
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.0")
    @JvmField val event = EventName.CreateAccountStep2
    @JvmField val component = ComponentName.CreateAccount
    @JvmField val usage = UsageContext.CreateAccountStep2
}
