/*
 * Defines the third account-creation analytics scenario, which alone among the account steps also
 * takes a card type. The version, event, component and usage context are fixed per instance.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Both pageName and cardType are constructor properties, so two scenarios are equal only when the
 * page and the card type match.
 */
data class CreateAccountStep3Scenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val cardType: AnalyticsObject.CreateAccountCardType
) : Scenario {
    /**
     * The schema version string is shared with the other account steps and is a constant, not
     * derived from any input.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.0")
    @JvmField val event = EventName.CreateAccountStep3
    @JvmField val component = ComponentName.CreateAccount
    @JvmField val usage = UsageContext.CreateAccountStep3
}
