/*
 * Describes a select-ad analytics payload by wrapping the page, the index, the flyer id and the ad
 * name into typed keys. Version, event, component and usage are fixed.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class SelectAdScenario(
    @JvmField val pageName: AnalyticsPageName,
    val itemIndex: Int,
    val flyerId: String,
    val nameOfAd: String
): Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.1")
    @JvmField val event = EventName.SelectAd
    /**
     * Hard-coded, so every select-ad event reports WeeklyAd whatever page is passed.
     */
    @JvmField val component = ComponentName.WeeklyAd
    @JvmField val usage = UsageContext.SelectAd
    /**
     * The raw constructor values stay plain properties, and these wrapped keys are the exposed
     * fields, each computed once.
     */
    @JvmField val index = AnalyticsKey.Index(itemIndex)
    @JvmField val flyer = AnalyticsKey.FlyerId(flyerId)
    @JvmField val nameAd = AnalyticsKey.NameOfAd(nameOfAd)
}
