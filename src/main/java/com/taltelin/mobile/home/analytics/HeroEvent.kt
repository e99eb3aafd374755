/*
 * Records a tap on the Home hero with its position, caption and link. The same tap goes into two
 * facets: a HeroClick tag and a HeroClickScenario, both using one page name that depends on store
 * mode.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.HeroClick
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.HeroClickScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class HeroEvent : Event {
    /**
     * Tracks the HeroClick analytics tags
     */
    data class ClickEvent(
        val inStoreMode: Boolean,
        val itemIndex: Int,
        val caption: String,
        val trimmedLink: String
    ) : HeroEvent() {
        /**
         * The page is chosen once per event and shared by both facets. pageName is declared in the
         * body, so it plays no part in data-class equality.
         */
        val pageName: AppPageName = if (inStoreMode) {
            // Chosen when inStoreMode is true.
            AppPageName.HomeInStore
        } else {
            // Chosen when inStoreMode is false.
            AppPageName.Home
        }

        /**
         * caption is used as the usage context and trimmedLink as the exit link in both facets.
         * itemIndex is widened to Long for HeroClick but stays Int for the scenario. The scenario
         * facet converts pageName through getAnalyticsPageName(). Only HeroClick carries the
         * HighlyPrivateLinkedPersonalInformation classification.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet(
                    scenario = {
                        HeroClick(
                            componentName = HeroClick.ComponentName.HomeHero,
                            itemIndex = itemIndex.toLong(),
                            usageContext = caption,
                            pageName = pageName,
                            exitLink = trimmedLink,
                            dataClassification =
                            HeroClick.DataClassification.HighlyPrivateLinkedPersonalInformation
                        )
                    }
                ),
                BehavioralAnalyticsFacet.Scenario(
                    scenario = {
                        HeroClickScenario(
                            usageContext = caption,
                            pageName = pageName.getAnalyticsPageName(),
                            itemIndex = itemIndex,
                            exitLink = trimmedLink
                        )
                    }
                )
            )
    }
}
