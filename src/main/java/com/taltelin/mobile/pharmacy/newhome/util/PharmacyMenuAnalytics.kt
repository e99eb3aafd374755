/*
 * Records two telemetry events for the pharmacy menu: a page init when the menu loads and a
 * navigate event when a menu row is clicked. Each event is a sealed subclass of Event whose facets
 * carry the same data twice, once as a behavioral analytics item and once as a usage scenario. The
 * telemeter receives the event and handles its facets. Both events report the page as
 * Myprescriptions.
 */
package com.taltelin.mobile.pharmacy.newhome.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Records the pharmacy menu's page view and its menu clicks.
 */
class PharmacyMenuAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {

    /**
     * Called from the view model's loadMenu, which the fragment runs on every resume, so this
     * fires on each return to the menu.
     */
    fun firePharmacyMenuInit() {
        telemeter.record(PharmacyMenuAnalyticEvent.MenuInitAppEvent)
    }

    /**
     * usageContext is the clicked row's displayed title and position is its adapter index. For
     * example, the third row gives 2.
     */
    fun fireMenuItemSelected(usageContext: String, position: Int) {
        telemeter.record(PharmacyMenuAnalyticEvent.MenuNavigateEvent(usageContext, position))
    }

    sealed class PharmacyMenuAnalyticEvent : Event {

        /**
         * Both event types share this description.
         */
        override val description: String = "Pharmacy Menu Analytics"

        object MenuInitAppEvent : PharmacyMenuAnalyticEvent() {
            /**
             * This is a getter, so a fresh facet list is built each time it is read. The lambdas
             * are handed to the facets and are not run here.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet { InitApp(AppPageName.Myprescriptions) },
                    BehavioralAnalyticsFacet.Scenario {
                        InitAppScenario(pageName = AppPageName.Myprescriptions.getAnalyticsPageName())
                    }
                )
        }

        data class MenuNavigateEvent(
            val usageContext: String,
            val position: Int
        ) : PharmacyMenuAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The item index is widened to Long for this API, so position 2 becomes
                        // 2L. The scenario below takes the Int as it is.
                        StartNavigate(
                            componentName = ComponentName.PharmacyMenu.value,
                            pageName = AppPageName.Myprescriptions,
                            usageContext = usageContext,
                            itemIndex = position.toLong()
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The usage context is wrapped as a custom value, and the navigation is
                        // marked as staying inside the app.
                        StartNavigateScenario(
                            pageName = AppPageName.Myprescriptions.getAnalyticsPageName(),
                            componentName = ComponentName.PharmacyMenu,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                            itemIndex = position
                        )
                    }
                )
        }
    }
}
