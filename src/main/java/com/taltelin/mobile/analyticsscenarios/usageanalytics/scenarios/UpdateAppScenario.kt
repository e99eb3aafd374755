package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * This class represents the Usage Analytics scenario published with a version of the schema 0.1.0.
 * A scenario is a set of keys with values that form the payload for an analytics request.
 *
 * @param pageName the name of the page sending this scenario
 * @param toolValue Whether tool was true/false
 */
data class UpdateAppScenario(
    @JvmField val pageName: AnalyticsPageName,

    /**
     * Sent as its string form ("true"/"false").
     */
    val toolValue: Boolean
) : Scenario {

    /**
     * Fixed per class rather than taken from the caller, so every instance reports schema 0.1.0;
     * change it only together with the keys this class sends.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")

    @JvmField
    val event = EventName.UpdateApp

    @JvmField
    val component = ComponentName.AppVersionAlert

    @JvmField
    val usage = UsageContext.UpdateApp

    /**
     * Reuses the usage context's own value, so the action and the context always carry the same
     * string.
     */
    @JvmField
    val myAction = AnalyticsKey.MyAction(usage.value)

    /**
     * Derived once at construction from toolValue, so a true flag is sent as "true" and false as
     * "false".
     */
    @JvmField
    val toolData = AnalyticsKey.ToolValueStringValue(toolValue.toString())
}
