/*
 * Describes the analytics record for starting checkout from the cart. It takes the page and a
 * prescription count from the caller and adds fixed schema version, event, component and usage
 * values.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class RxStartCheckoutScenario(@JvmField val pageName: AnalyticsPageName, val numberOfRx: Int) : Scenario {

    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event = EventName.RxStartCheckout
    @JvmField
    val component = ComponentName.RxCart
    @JvmField
    val usage = UsageContext.StartCheckout
    /**
     * The raw count is wrapped with no range check here, so zero or negative numbers pass through.
     * Java callers read this field, since numberOfRx has no JvmField.
     */
    @JvmField
    val numOfRx = AnalyticsKey.NumOfRx(numberOfRx)
}
