/*
 * Defines the sign-in telemetry event as a sealed Event whose only subtype is a single object.
 * That object carries two behavioral analytics facets describing the same password sign-in, one
 * built from the SignedIn schema and one from SignedInScenario. Both report the
 * account-create-success page, with the off-Leanplum flag set to false.
 */
package com.taltelin.mobile.analytics.events.profile

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.SignedIn
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignedInScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class SignedInEvent : Event {

    object SignedInAnalyticsEvent : SignedInEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // This payload also tags the event as highly private linked personal information.
                SignedIn(
                    componentName = SignedIn.ComponentName.Signin,
                    authenticationMethod = SignedIn.AuthenticationMethod.Password,
                    offLeanplum = false,
                    currentPage = AppPageName.AccountCreateSuccess,
                    trait = SignedIn.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },

            BehavioralAnalyticsFacet.Scenario {
                // Only this scenario payload asks to replace the shopping cart ID.
                SignedInScenario(
                    currentPageName = AppPageName.AccountCreateSuccess.analyticsPageName,
                    componentName = ComponentName.SignIn,
                    authenticationMethod = AnalyticsObject.AuthenticationMethod.Password,
                    offLeanplum = false,
                    replaceShoppingCartID = true
                )
            }
        )
    }
}
