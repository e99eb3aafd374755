package com.taltelin.mobile.circular.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.SelectAd
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectAdScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class WeeklyAdEvent {

    /**
     * Events are able to send data to different analytics categories, and have a clean interface to
     * interact with.
     * See the source of the `select ad` event below for an example of creating and using an event.
     */

    data class SelectAdEvent(
        val pageName: AnalyticsPageName,
        val componentName: SelectAd.ComponentName,
        val itemIndex: Int,
        val flyerId: String,
        val nameOfAd: String

    ): Event {
        /**
         * One event feeds two analytics categories, so the same page, index, flyer and ad name go
         * out in both the scenario and the schema form.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                SelectAdScenario(
                    pageName = pageName,
                    itemIndex = itemIndex,
                    flyerId = flyerId,
                    nameOfAd = nameOfAd
                )
            },
            BehavioralAnalyticsFacet {
                // The schema form takes the index as a Long and labels the data as highly private
                // linked personal information.
                SelectAd(
                    componentName = componentName,
                    flyerID = flyerId,
                    nameOfAd = nameOfAd,
                    pageName = pageName.getAppPageName(),
                    itemIndex = itemIndex.toLong(),
                    dataClassification = SelectAd.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }
}
