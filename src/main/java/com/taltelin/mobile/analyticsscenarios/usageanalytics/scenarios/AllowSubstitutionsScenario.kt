/*
 * Records whether substitutions are allowed for a component and page, as a scenario whose event,
 * usage context and schema version are fixed, so only the flag varies between instances.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class AllowSubstitutionsScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val allowSubs: Boolean
) : Scenario {
    /**
     * Body properties are left out of the generated equals, hashCode and toString, so two
     * scenarios compare by component, page and flag alone; myAction reuses the usage value.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField val event = EventName.AllowSubstitutions
    @JvmField val usage = UsageContext.AllowSubstitutions
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val substitutions = AnalyticsKey.AllowSubs(allowSubs)
}
