/*
 * Describes a click on an espot as an analytics scenario. The caller supplies the page, component,
 * usage context, KPM variant and an optional item index, and the class turns them into analytics
 * keys when it is constructed. The KPM variant decides the rest: in either variant the espot name
 * comes from the first monetization entry, and a monetization map of espot and impression ids
 * exists only for EspotKpm.True.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class EspotClickScenario(
    //context
    @JvmField val pageName: AnalyticsPageName,

    // MARK: Scenario arguments
    val componentName: EspotComponent,
    val usageContext: EspotUsageContext,
    val kpm: EspotKpm,
    val itemIndex: Int?=null
) :Scenario {

    // MARK: Keys

    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.3")

    /**
     * Unlike in EnrollScenario, the index key is always present here and wraps null when no item
     * index is given.
     */
    @JvmField
    val index: AnalyticsKey.Index = AnalyticsKey.Index(itemIndex)

    @JvmField
    val event: EventName.ESpotClick = EventName.ESpotClick

    @JvmField
    val component: ComponentName = componentName.value

    @JvmField
    val usage: UsageContext = usageContext.value

    @JvmField
    val kpmValue: AnalyticsKey.KPM = AnalyticsKey.KPM(kpm.value)

    /**
     * Only the first entry is read, so an empty list yields a name key that wraps null.
     */
    @JvmField
    val espotName: AnalyticsKey.EspotName = when (kpm) {
        is EspotKpm.True -> AnalyticsKey.EspotName(kpm.monetizationItems.firstOrNull()
            ?.espotName)
        is EspotKpm.False -> AnalyticsKey.EspotName(kpm.monetizationItemNames.firstOrNull())
    }
    @JvmField
    val monetization: AnalyticsKey.Monetization? = if (kpm is EspotKpm.True) {
        // When the item list is empty, both ids are built from null.
        AnalyticsKey.Monetization(
            mapOf(
                AnalyticsKey.EspotId(kpm.monetizationItems.firstOrNull()?.espotId)
                    .asPair(),
                AnalyticsKey.ImpressionId(kpm.monetizationItems.firstOrNull()?.impressionId)
                    .asPair()
            )
        )
    } else {
        null
    }
}
