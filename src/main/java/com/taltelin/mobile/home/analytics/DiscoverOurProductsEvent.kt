/*
 * Records a StartNavigate interaction on the Home page under the StartMyCart component, with an
 * optional position of the tapped item. The facets list carries that one interaction twice: once
 * as a StartNavigate tag with a data classification, and once as a StartNavigateScenario with
 * typed wrappers. Both are built from the same constructor values.
 */
package com.taltelin.mobile.home.analytics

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

sealed class DiscoverOurProductsEvent : Event {

    /**
     * Class for tracking StartNavigate events
     */
    data class StartNavigateEvent(
        val usageContext: String,
        val itemIndex: Int? = null
    ) : DiscoverOurProductsEvent() {

        /**
         * itemIndex defaults to null. The first facet widens it with ?.toLong(), so null stays
         * null and 3 becomes 3L, while the scenario facet takes the Int unchanged. Only the first
         * facet sets a data classification, AnonymizedPersonalInformation.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet(
                    scenario = {
                        StartNavigate(
                            componentName = ComponentName.StartMyCart.value,
                            pageName = AppPageName.Home,
                            usageContext = usageContext,
                            itemIndex = itemIndex?.toLong(),
                            dataClassification =
                            StartNavigate.DataClassification.AnonymizedPersonalInformation
                        )
                    }
                ),
                BehavioralAnalyticsFacet.Scenario(
                    scenario = {
                        StartNavigateScenario(
                            pageName = AnalyticsPageName.HomePages.Home,
                            componentName = ComponentName.StartMyCart,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                            itemIndex = itemIndex
                        )
                    }
                )
            )
    }
}
