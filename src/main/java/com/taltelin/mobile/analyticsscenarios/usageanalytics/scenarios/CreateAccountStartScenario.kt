/*
 * Describes the analytics event for the start of account creation: the component and page that
 * triggered it, plus a fixed schema version, event name and usage context. Every instance reports
 * schema version 0.1.2, which is separate from the other scenarios' versions. Being a data class,
 * its equality depends only on the component and page.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class CreateAccountStartScenario(

    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName
) : Scenario {

    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField
    val event = EventName.CreateAccountStart
    @JvmField
    val usage = UsageContext.CreateAccount
}
