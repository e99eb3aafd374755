/*
 * Defines start-navigate analytics events for telemetry. EditCardSelected records the user
 * choosing to edit a card on the select-payment checkout page. Its facet list states that one
 * action twice, first as a scenario built from the app's own values and then as the shared
 * StartNavigate scenario with a data classification.
 */
package com.taltelin.mobile.wallet.event

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

public sealed class StartNavigateEvent : Event {

    /**
     * The user selected Edit Card.
     */
    public object EditCardSelected : StartNavigateEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // IsNotLeavingApp marks this navigation as staying inside the app.
                StartNavigateScenario(
                    componentName = ComponentName.SelectPayment,
                    usageContext = UsageContext.EditCard,
                    pageName = AnalyticsPageName.Checkout.SelectPayment,
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                // Here the .value of the same ComponentName and UsageContext used in the scenario
                // facet is passed, so the two facets agree, and the page is given as
                // AppPageName.CheckoutClicklistPayment.
                StartNavigate(
                    componentName = ComponentName.SelectPayment.value,
                    pageName = AppPageName.CheckoutClicklistPayment,
                    usageContext = UsageContext.EditCard.value,
                    dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }
}
