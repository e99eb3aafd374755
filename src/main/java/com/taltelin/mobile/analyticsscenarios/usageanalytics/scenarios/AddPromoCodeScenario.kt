/*
 * Builds the payload for a promo code added at checkout from the page and the entered code. The
 * component is always CheckoutStep3, and the action always carries the usage context's value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * This scenario event represents the event that is fired when
 * a promo code is added at checkout.
 */
data class AddPromoCodeScenario(
    @JvmField val pageName: AnalyticsPageName,
    val promoCode: String
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.AddPromoCode
    /**
     * This is fixed instead of taken from the caller, so this event can never report any other
     * component.
     */
    @JvmField val component = ComponentName.CheckoutStep3
    @JvmField val usage = UsageContext.AddPromoCode
    @JvmField val myAction = AnalyticsKey.MyAction(
        usage.value
    )

    @JvmField val promoCodeValue = AnalyticsKey.PromoCodeSingle(promoCode)
}
