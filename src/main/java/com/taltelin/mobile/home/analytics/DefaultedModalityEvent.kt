/*
 * Defines the telemetry events for the modality chooser on the Home page: one for starting
 * navigation and one for showing an alert. Each event builds a facets list of two behavioral
 * analytics facets that describe the same interaction in two scenario shapes. The first facet uses
 * raw strings and AppPageName, and the second uses the typed usage-analytics wrappers. Both facets
 * are built when the event is constructed, but each scenario object is created only when its
 * lambda is invoked.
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

/**
 * Sealed, so a when over this type covers StartNavigateModality and DisplayModalityAlert without
 * an else branch.
 */
sealed class DefaultedModalityEvent : Event {

    /**
     * Class for tracking StartNavigate events
     */
    data class StartNavigateModality(
        val usageContext: String
    ) : DefaultedModalityEvent() {

        /**
         * usageContext goes in as a plain string to StartNavigate and is wrapped in
         * UsageContext.Custom for StartNavigateScenario. For example,
         * StartNavigateModality("pickup") reports "pickup" in both facets on the Home page, marked
         * as not leaving the app. Because facets is declared in the body, equals, hashCode and
         * copy use only usageContext, and copy rebuilds the list from the new value.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet(
                    scenario = {
                        StartNavigate(
                            componentName = ComponentName.ModalityChooseHowModal.value,
                            pageName = AppPageName.Home,
                            usageContext = usageContext
                        )
                    }
                ),
                BehavioralAnalyticsFacet.Scenario(
                    scenario = {
                        StartNavigateScenario(
                            pageName = AnalyticsPageName.HomePages.Home,
                            componentName = ComponentName.ModalityChooseHowModal,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp
                        )
                    }
                )
            )
    }

    /**
     *  Tracks when the modality alert is displayed
     */
    data class DisplayModalityAlert(
        val message: String
    ) : DefaultedModalityEvent() {
        /**
         * The same message feeds both facets: directly as alertMessage, and wrapped in
         * DisplayAlertMessage.Message for the scenario form. The alert type is Modality and the
         * page is Home in each.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet(
                    scenario = {
                        DisplayAlert(
                            alertMessage = message,
                            alertType = DisplayAlert.AlertType.Modality,
                            componentName = DisplayAlert.ComponentName.ModalityChooseHowModal,
                            pageName = AppPageName.Home
                        )
                    }
                ),
                BehavioralAnalyticsFacet.Scenario(
                    scenario = {
                        DisplayAlertScenario(
                            componentName = ComponentName.ModalityChooseHowModal,
                            alertMessage = DisplayAlertMessage.Message(
                                message = message
                            ),
                            pageName = AnalyticsPageName.HomePages.Home,
                            alertType = AnalyticsObject.AlertType.Modality
                        )
                    }
                )
            )
    }
}
