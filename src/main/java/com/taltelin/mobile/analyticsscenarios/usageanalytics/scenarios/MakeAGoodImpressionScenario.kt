/*
 * Builds one impression analytics record from a page, a component, a KPM result and an optional
 * item index, deriving every reported key as a field when the object is constructed. When kpm is
 * MAGIKpm.True, the espot id, impression id, view status and espot name come only from the first
 * monetization item. Otherwise the first three are null and the espot name comes from the first
 * entry of monetizationItemNames. Because copy() calls the constructor, it recomputes these fields
 * from the new arguments.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class MakeAGoodImpressionScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: MakeAGoodImpressionComponent,
    val kpm: MAGIKpm,
    val itemIndex: Int? = null
) : Scenario {

    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.2.1")
    @JvmField
    val event: EventName.MakeAGoodImpression = EventName.MakeAGoodImpression
    @JvmField
    val component: ComponentName = componentName.value
    @JvmField
    val usage: UsageContext.MakeAGoodImpression = UsageContext.MakeAGoodImpression
    @JvmField
    val kpmValue: AnalyticsKey.KPM = AnalyticsKey.KPM(kpm.value)
    /**
     * If the list is empty, this is still a non-null EspotId wrapping null rather than a null key,
     * and impressionId below behaves the same way.
     */
    @JvmField
    val espotId: AnalyticsKey.EspotId? = if (kpm is MAGIKpm.True) {
        AnalyticsKey.EspotId(kpm.monetizationItems.firstOrNull()?.espotId)
    } else {
        null
    }
    @JvmField
    val impressionId: AnalyticsKey.ImpressionId? = if (kpm is MAGIKpm.True) {
        AnalyticsKey.ImpressionId(kpm.monetizationItems.firstOrNull()?.impressionId)
    } else {
        null
    }
    @JvmField
    val viewStatus: AnalyticsObject.ViewStatus? = if (kpm is MAGIKpm.True) {
        kpm.monetizationItems.firstOrNull()?.viewStatus
    } else {
        null
    }
    /**
     * A duration is reported only when the first item's status is End; any other status, or no
     * item, leaves this null.
     */
    @JvmField
    val viewDuration: AnalyticsKey.ViewDuration? = if (kpm is MAGIKpm.True) {
        when (val viewStatus = kpm.monetizationItems.firstOrNull()?.viewStatus) {
            is AnalyticsObject.ViewStatus.End -> AnalyticsKey.ViewDuration(viewStatus.viewDuration)
            else -> null
        }
    } else {
        null
    }
    /**
     * The when expression has no else branch, so it must cover both MAGIKpm cases, and the result
     * is always a wrapper, possibly around null.
     */
    @JvmField
    val espotName: AnalyticsKey.EspotName = when (kpm) {
        is MAGIKpm.True -> AnalyticsKey.EspotName(kpm.monetizationItems.firstOrNull()?.espotName)
        is MAGIKpm.False -> AnalyticsKey.EspotName(kpm.monetizationItemNames.firstOrNull())
    }
    /**
     * A null itemIndex is still wrapped, so the key is always present.
     */
    @JvmField
    val index: AnalyticsKey.Index = AnalyticsKey.Index(itemIndex)
}
