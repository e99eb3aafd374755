/*
 * Describes one analytics scenario as an immutable value. The caller supplies the component, page,
 * action type and optional action value, and the class fixes the schema version, event and usage
 * context itself. Equality, hashCode and copy only consider the constructor properties, so the
 * fixed body fields never affect them.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class ABTestScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val abActionType: AnalyticsObject.ABActionType,
    @JvmField val abActionValue: AnalyticsObject.ABActionValue? = null
) : Scenario {

    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.2")

    @JvmField
    val event: EventName.ABTest = EventName.ABTest

    @JvmField
    val usage: UsageContext.ABTest = UsageContext.ABTest
}
