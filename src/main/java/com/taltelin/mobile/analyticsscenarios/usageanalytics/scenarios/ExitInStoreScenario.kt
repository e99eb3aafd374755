/*
 * Data class for one exit-in-store analytics event: the caller supplies page, optional index and
 * component, and the body derives the fixed schema version, event name, usage context and action
 * as public Java fields. Those body fields sit outside the constructor, so equals, hashCode,
 * toString and copy compare only the three constructor values.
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
 * User clicked button to exit store mode
 */

data class ExitInStoreScenario(

    @JvmField val pageName: AnalyticsPageName,
    val itemIndex: Int?,

    // Optional values & default assignments
    val component: ExitInStoreComponent = ExitInStoreComponent.ExitStoreModal

) : Scenario {

    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.0")
    /**
     * itemIndex goes in unchanged, null included.
     */
    @JvmField val index: AnalyticsKey.Index = AnalyticsKey.Index(itemIndex)
    @JvmField val event: EventName.ExitInStore = EventName.ExitInStore
    @JvmField val componentName: ComponentName = component.value
    @JvmField val usage: UsageContext.ExitInStore = UsageContext.ExitInStore
    @JvmField val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
}
