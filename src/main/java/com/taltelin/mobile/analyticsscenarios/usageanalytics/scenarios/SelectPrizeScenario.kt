package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Generates the usage analytics event structure for that fires when the user selects a prize.
 *
 * @param pageName Seti mapped page name for the event
 * @param componentName Name of the component of the event
 * @param itemIndex The index of the button
 */
data class SelectPrizeScenario(
        @JvmField val pageName: AnalyticsPageName,
        @JvmField val componentName: ComponentName,
        val itemIndex: Int,
        @JvmField val prizeType: AnalyticsObject.PrizeType) : Scenario {

    /**
     * This scenario sets its own schema version separately from the modality scenario's, so the
     * two can change independently.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")

    @JvmField
    val event = EventName.SelectPrize

    @JvmField
    val usage = UsageContext.SelectPrize

    /**
     * The index is wrapped as a keyed value, and it is passed through unchecked, so a negative or
     * out-of-range position is reported as given.
     */
    @JvmField
    val index = AnalyticsKey.Index(itemIndex)
}
