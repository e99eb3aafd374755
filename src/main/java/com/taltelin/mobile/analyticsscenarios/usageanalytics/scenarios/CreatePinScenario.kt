/*
 * Builds the analytics scenario for PIN creation from a page name and a flag. The flag is turned
 * into a tool value string when the scenario is constructed, alongside fixed version, event,
 * component and usage values.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Analytics scenario for creating a PIN, reported under the TaltelinPay component rather than
 * CreateAccount.
 */
data class CreatePinScenario(
    @JvmField val pageName: AnalyticsPageName,
    val initialPin: Boolean
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.0")
    @JvmField val event = EventName.CreatePin
    @JvmField val component = ComponentName.TaltelinPay
    @JvmField val usage = UsageContext.CreatePin
    /**
     * The flag is interpolated into the text at construction, so true yields "initial pin_true"
     * and false yields "initial pin_false".
     */
    @JvmField val toolValue = AnalyticsKey.ToolValueStringValue(value = "initial pin_${initialPin}")
}
