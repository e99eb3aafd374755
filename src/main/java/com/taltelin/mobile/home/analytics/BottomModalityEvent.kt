/*
 * Turns modality drawer interactions into telemetry events whose only facet is a behavioral
 * analytics scenario. Each subclass builds its facets list once, as a property initializer, from
 * its constructor values. The scenario itself is built inside a lambda handed to
 * BehavioralAnalyticsFacet.Scenario. SelectBottomModality maps the page, the first-time flag and
 * the chosen ModalityType onto the select-modality scenario. StartNavigateBottomModality always
 * reports the Home page and the drawer component, and varies only by its message.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectModalityComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectModalityScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Events of the modality drawer (the bottom sheet where the user picks how to shop).
 */
sealed class BottomModalityEvent : Event {

    /**
     * A modality was picked in the drawer; the first pick of a user counts as the initial
     * modality, any later one as a change made in the modality window.
     */
    data class SelectBottomModality(
        val pageName: AppPageName,
        val isFirstTimeSelection: Boolean,
        val basketId: String,
        val selected: ModalityType
    ) : BottomModalityEvent() {
        /**
         * Because this is a property initializer, the list is fixed when the event is constructed;
         * copy() on the data class runs the constructor again, so a copied event gets facets that
         * match its new values.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                SelectModalityScenario(
                    pageName = pageName.getAnalyticsPageName(),
                    componentName = if (isFirstTimeSelection) {
                        SelectModalityComponent.InitialModality
                    } else {
                        SelectModalityComponent.ModalityWindow
                    },
                    basketId = basketId,
                    fulfillmentMethod = when (selected) {
                        // The when has no else branch and is used as an expression, so it covers
                        // every ModalityType; adding a constant to ModalityType stops this from
                        // compiling until the new constant is mapped here.
                        ModalityType.PICKUP -> AnalyticsObject.FulfillmentMethod.Pickup
                        ModalityType.DELIVERY -> AnalyticsObject.FulfillmentMethod.Delivery
                        ModalityType.SHIP -> AnalyticsObject.FulfillmentMethod.Shipping
                        ModalityType.IN_STORE -> AnalyticsObject.FulfillmentMethod.InStore
                    }
                )
            }
        )
    }

    /**
     * The user left the drawer for another screen (change store, location or address).
     */
    data class StartNavigateBottomModality(val message: String) : BottomModalityEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Page and component are fixed whatever screen the drawer sits on. Only the
                // free-text message changes between events, and it is carried as a custom usage
                // context. The scenario is always marked as not leaving the app.
                StartNavigateScenario(
                    pageName = AnalyticsPageName.HomePages.Home,
                    componentName = ComponentName.ModalityDrawer,
                    usageContext = UsageContext.Custom(message),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }
}
