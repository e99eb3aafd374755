/*
 * Defines the analytics events for the modality awareness modal on Home, each exposing a base
 * behavioural facet followed by its mobile scenario. Navigating from the modal carries a
 * caller-supplied usage context, while showing the modal is a fixed singleton event. Both facets
 * in each pair name the ModalityAwarenessModal component and the Home page. The alert pair shares
 * one message constant, so its two records cannot drift apart.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class ModalityAwarenessEvent : Event {

    /**
     * Equality and hashing come only from usageContext, because the facets are body properties;
     * two instances made with the same string are equal.
     */
    data class StartNavigateAwareness(val usageContext: String) : ModalityAwarenessEvent() {

        private val startNavigate = BehavioralAnalyticsFacet {
            StartNavigate(
                componentName = DisplayAlert.ComponentName.ModalityAwarenessModal.value,
                pageName = AppPageName.Home,
                usageContext = usageContext
            )
        }

        private val startNavigateScenario = BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.HomePages.Home,
                componentName = ComponentName.ModalityAwarenessModal,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }

        override val facets: List<Facet> = listOf(startNavigate, startNavigateScenario)
    }

    /**
     * Takes no arguments, so one facets list is shared by every display of the modal.
     */
    object DisplayAwarenessAlert : ModalityAwarenessEvent() {

        private val displayAlert = BehavioralAnalyticsFacet {
            DisplayAlert(
                alertMessage = ALERT_MESSAGE,
                alertType = DisplayAlert.AlertType.Modality,
                componentName = DisplayAlert.ComponentName.ModalityAwarenessModal,
                pageName = AppPageName.Home
            )
        }

        private val displayAlertScenario = BehavioralAnalyticsFacet.Scenario {
            DisplayAlertScenario(
                componentName = ComponentName.ModalityAwarenessModal,
                pageName = AnalyticsPageName.HomePages.Home,
                alertMessage = DisplayAlertMessage.Message(ALERT_MESSAGE),
                alertType = AnalyticsObject.AlertType.Modality
            )
        }

        override val facets: List<Facet> = listOf(displayAlert, displayAlertScenario)
    }

    companion object {
        /**
         * Changing this text changes the alert message in both DisplayAlert and
         * DisplayAlertScenario together.
         */
        const val ALERT_MESSAGE = "modality awareness"
    }
}
