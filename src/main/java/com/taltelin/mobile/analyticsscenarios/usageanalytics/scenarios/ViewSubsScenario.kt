/*
 * Builds the view-substitutions analytics record. The page and the number of items awaiting a
 * substitution decision vary; the event and the Substitutions component are fixed.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * The substitutions of an order were shown: how many items wait for a decision.
 */
data class ViewSubsScenario(
    @JvmField val pageName: AnalyticsPageName,
    val subsCount: Int
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.ViewSubs
    @JvmField val component = ComponentName.Substitutions
    /**
     * The count is wrapped as given, so a zero or negative value is reported unchanged.
     */
    @JvmField val subs = AnalyticsKey.NumberOfSubs(subsCount)
}
