/*
 * Describes entering the in-store view as an analytics scenario in which every key except the page
 * name is a constant.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class EnterInStoreScenario(
    @JvmField val pageName: AnalyticsPageName
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event = EventName.EnterInStore
    /**
     * Unlike the enroll and espot scenarios, the component here is fixed and not taken from a
     * constructor argument.
     */
    @JvmField
    val component = ComponentName.InStore
    @JvmField
    val usage = UsageContext.EnterInStore
}
