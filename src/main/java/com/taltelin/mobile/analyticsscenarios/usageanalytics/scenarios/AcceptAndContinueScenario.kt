/*
 * Builds the analytics payload for an accept-and-continue action from a component and a page. The
 * schema version, event and usage context are fixed. The other fields are derived from the
 * component once, at construction: the component name always, and a linked-account flag or a
 * product array only for the matching subtype.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

import kotlin.jvm.JvmField

data class AcceptAndContinueScenario(
    val componentName: AcceptAndContinueComponent,
    @JvmField val pageName: AnalyticsPageName
) : Scenario {

    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.4")

    @JvmField
    val event: EventName.AcceptAndContinue = EventName.AcceptAndContinue

    @JvmField
    val component: ComponentName = componentName.value

    @JvmField
    val usage: UsageContext.AcceptAndContinue = UsageContext.AcceptAndContinue

    @JvmField
    val tool: AnalyticsKey.LinkedAccount? = (componentName as? AcceptAndContinueComponent.InstacartAccount)?.let { AnalyticsKey.LinkedAccount(it.linkedAccount) }

    @JvmField
    val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)

    @JvmField
    val productArray: AnalyticsKey.ProductsArray? = (componentName as? AcceptAndContinueComponent.PriceChange)?.let {
        AnalyticsKey.ProductsArray(
            it.products.map { it.build().parameters }
        )
    }
}
