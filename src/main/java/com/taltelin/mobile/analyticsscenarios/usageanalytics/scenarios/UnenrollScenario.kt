/*
 * Records leaving the community rewards organization. Only the page varies; the schema version,
 * the Unenroll event, the CommunityRewards component and a custom "unenroll" usage context are the
 * same for every instance.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * Leaving the community rewards organization the customer was enrolled with.
 */
data class UnenrollScenario(
    @JvmField val pageName: AnalyticsPageName
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event = EventName.Unenroll
    /**
     * The component is CommunityRewards whichever page the scenario is built with.
     */
    @JvmField
    val component = ComponentName.CommunityRewards
    /**
     * A custom usage string, not a predefined UsageContext entry.
     */
    @JvmField
    val usage = UsageContext.Custom("unenroll")
}
