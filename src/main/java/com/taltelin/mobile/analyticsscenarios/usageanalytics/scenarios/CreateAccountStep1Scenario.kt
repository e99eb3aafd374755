/*
 * Describes the analytics scenario for the first account-creation step: the caller gives only the
 * page name, and the schema version, event, component and usage context are fixed constants on
 * every instance.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class CreateAccountStep1Scenario(
    @JvmField val pageName: AnalyticsPageName
) : Scenario {
    /**
     * These body properties are outside the primary constructor, so the data class's equals,
     * hashCode, toString and copy consider only pageName.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.0")
    @JvmField val event = EventName.CreateAccountStep1
    @JvmField val component = ComponentName.CreateAccount
    @JvmField val usage = UsageContext.CreateAccountStep1
}
