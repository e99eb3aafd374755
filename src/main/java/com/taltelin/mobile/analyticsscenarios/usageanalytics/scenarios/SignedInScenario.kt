package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Used to generate scenarios conforming to the Usage Analytics Signed In recipe.
 *
 * @property biometricEnabled whether biometric sign-in is turned on; sent only when given
 * @property replaceShoppingCartID whether the shopping cart id is to be replaced after this sign-in
 */
data class SignedInScenario(
    @JvmField val currentPageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName,
    @JvmField val authenticationMethod: AnalyticsObject.AuthenticationMethod,
    val offLeanplum: Boolean,
    val biometricEnabled: Boolean? = null,
    val replaceShoppingCartID: Boolean = false
) : Scenario {
    @JvmField val eventName = EventName.SignedIn
    @JvmField val biometricAuthentication = biometricEnabled?.let { AnalyticsKey.BiometricAuthentication(it) }
}
