/*
 * Records an accept-changes action for a page. Apart from the page name, every field is fixed, and
 * the component is always AddressAlert. Because pageName is the only constructor property,
 * equality and copy depend on it alone.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class AcceptChangesScenario(@JvmField val pageName: AnalyticsPageName) : Scenario {

    /**
     * This is a constant literal, so every instance reports the same schema version.
     */
    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event: EventName.AcceptChanges = EventName.AcceptChanges
    @JvmField val component: ComponentName.AddressAlert = ComponentName.AddressAlert
    @JvmField val usage: UsageContext.AcceptChanges = UsageContext.AcceptChanges
}
