package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * This Scenario will compile and hold all analytics parameters for a "ClickToCall" item.
 *
 *
 * @param pageName      [AnalyticsPageName] of the page.
 * @param phoneNumber [String] Represents the phone number captured from the applicable UI
 * @param componentName [ComponentName]
 */
data class ClickToCallScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val phoneNumber: String,
) : Scenario {
    /**
     * Version "0.1.2" is fixed for this class and is separate from the versions of the other
     * scenarios.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.ClickToCall
    @JvmField val usage = UsageContext.ClickToCall
    /**
     * MyAction mirrors the ClickToCall usage context value, keeping the two keys the same.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    /**
     * The phone number is passed through exactly as given, with no formatting or check here, so
     * callers decide its form.
     */
    @JvmField val phone = AnalyticsKey.PhoneNumber(phoneNumber)
}
