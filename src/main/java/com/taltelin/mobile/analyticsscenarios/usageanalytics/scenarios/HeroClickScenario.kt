/*
 * Describes a tap on a home hero item, turning a free-form usage context string, an item index and
 * an optional exit link into typed analytics fields at construction, alongside a fixed event,
 * component and schema version.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class HeroClickScenario(
    val usageContext: String,
    @JvmField val pageName: AnalyticsPageName,
    val itemIndex: Int,
    val exitLink: String? = null
) : Scenario {

    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event: EventName.HeroClick = EventName.HeroClick
    /**
     * Fixed to the home hero component whatever page is passed.
     */
    @JvmField val componentName: ComponentName.HomeHero = ComponentName.HomeHero
    /**
     * Wraps the caller's free-form string rather than a predefined context.
     */
    @JvmField val usage: UsageContext.Custom = UsageContext.Custom(usageContext)
    @JvmField val index: AnalyticsKey.Index = AnalyticsKey.Index(itemIndex)
    /**
     * A null link leaves the field null instead of building an ExitLink.
     */
    @JvmField val link: AnalyticsKey.ExitLink? = exitLink?.let { AnalyticsKey.ExitLink(it) }
}
