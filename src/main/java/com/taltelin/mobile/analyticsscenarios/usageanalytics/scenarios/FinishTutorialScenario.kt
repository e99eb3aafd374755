/*
 * Models the finish-tutorial analytics event as a Scenario. Only the page name varies between
 * instances, while the schema version, event, component and usage context are fixed for the class.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class FinishTutorialScenario(
    @JvmField val pageName: AnalyticsPageName
) : Scenario {
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event: EventName.FinishTutorial = EventName.FinishTutorial
    @JvmField
    val component: ComponentName.ARTutorial = ComponentName.ARTutorial
    @JvmField
    val usage: UsageContext.FinishTutorial = UsageContext.FinishTutorial
    /**
     * Class-body initializers run top to bottom, so this must stay below usage, whose value it
     * copies into the action key.
     */
    @JvmField
    val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
}
