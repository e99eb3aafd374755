/*
 * Defines a sealed set of analytics events for the loyalty account area. Its one event,
 * UpdatePreferencesEvent, carries two behavioral facets that describe the same plus card
 * preference update in two forms.
 */
package com.taltelin.mobile.loyalty.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.UpdatePreferences
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Analytic event for loyalty account analytics on bpo
 */
sealed class BannerLoyaltyEvent : Event {

    /**
     * Analytic Event to capture user interaction when updating an account's preference
     */
    object UpdatePreferencesEvent : BannerLoyaltyEvent() {

        /**
         * The list is built once with the object. Each facet is given a lambda that builds its
         * payload rather than a ready value.
         */
        override val facets: List<Facet> = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // Scenario form: the page, the component and the account section object all
                    // name the plus card.
                    UpdatePreferencesScenario(
                            AnalyticsPageName.Account.PlusCardAltID,
                            UpdatePreferencesComponent.PlusCard,
                            AnalyticsObject.AccountSection.PlusCard(false)
                    )
                },
                BehavioralAnalyticsFacet {
                    // Flat form naming the same component and page, and tagged through its data
                    // classification as highly private linked personal information.
                    UpdatePreferences(
                            UpdatePreferences.ComponentName.PlusCard,
                            AppPageName.AccountAltId,
                            accountSection = UpdatePreferences.AccountSection.PlusCard,

                            dataClassification = UpdatePreferences.DataClassification.HighlyPrivateLinkedPersonalInformation,
                    )
                }
        )
    }
}
