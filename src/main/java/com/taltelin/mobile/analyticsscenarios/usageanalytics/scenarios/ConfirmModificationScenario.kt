/*
 * Describes a confirm-modification analytics event for one basket and order, with a fixed schema
 * version, event name, component and usage context. Both IDs are wrapped as analytics keys at
 * construction. As a data class, its equality compares only the page name and the two raw ID
 * strings.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import kotlin.jvm.JvmField

data class ConfirmModificationScenario(
        @JvmField val pageName: AnalyticsPageName,
        val basketId: String,
        val orderId: String
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.1")
    @JvmField val event = EventName.ConfirmModification
    @JvmField val component = ComponentName.ModifyOrder
    @JvmField val usage = UsageContext.ConfirmModification

    @JvmField val basket = AnalyticsKey.BasketId(basketId)
    /**
     * Only the order ID goes through StringUtil.encodeIdString, while the basket ID above is
     * wrapped unchanged.
     */
    @JvmField val order = AnalyticsKey.OrderId(StringUtil.encodeIdString(orderId))
}
