package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField

/**
 * Tracks the start of a sign-in.
 *
 * @param pageName the page the sign-in was started from
 * @param componentName the component on that page that started it
 */
data class SignInStartScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: SignInStartComponent
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.SignIn
    @JvmField val component = componentName.value
    @JvmField val usage = UsageContext.Custom("sign in start")
}
