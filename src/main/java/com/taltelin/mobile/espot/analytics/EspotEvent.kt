/*
 * Each subclass carries the espot with its page, component and item position, and turns them into
 * its list of telemetry facets when it is constructed. The load and click events each hold one
 * BehavioralAnalyticsFacet, built from a lambda that creates the matching scenario from these
 * values. The end event carries no facets.
 */
package com.taltelin.mobile.espot.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.analytics.scenarios.MakeAGoodImpression
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * The telemetry events that [EspotAnalyticsWrapper] records for an espot.
 */
sealed class EspotEvent : Event {

    /** The espot was shown: a "make a good impression" for it. */
    data class EspotLoadEvent(
        val espot: Espot,
        val pageName: AppPageName,
        val componentName: MakeAGoodImpressionComponent,
        val itemIndex: Int
    ) : EspotEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                MakeAGoodImpression(
                    componentName = if (componentName is MakeAGoodImpressionComponent.Espot) {
                        MakeAGoodImpression.ComponentName.Espot
                    } else {
                        MakeAGoodImpression.ComponentName.CarouselName
                    },
                    espotName = espot.name.orEmpty(),
                    pageName = pageName,
                    itemIndex = itemIndex.toLong(),
                    slotId = espot.slotId
                )
            }
        )
    }

    /** The espot left the screen after [duration] milliseconds; the analytics schema has no event for it. */
    data class EspotEndEvent(
        val espot: Espot,
        val pageName: AppPageName,
        val componentName: MakeAGoodImpressionComponent,
        val duration: Int,
        val itemIndex: Int
    ) : EspotEvent() {
        /**
         * The duration and the other fields stay on the data class, but none of them is mapped to
         * a facet.
         */
        override val facets: List<Facet> = emptyList()
    }

    /** The espot was tapped. */
    data class EspotClickEvent(
        val espot: Espot,
        val pageName: AppPageName,
        val componentName: EspotClick.ComponentName,
        val itemIndex: Int,
        val usageContext: EspotClick.UsageContext
    ) : EspotEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // Unlike the load event, the component name is passed through as given and no slot
                // id is reported. A missing espot name becomes an empty string here as well, and
                // the index is widened to Long.
                EspotClick(
                    componentName = componentName,
                    espotName = espot.name.orEmpty(),
                    pageName = pageName,
                    usageContext = usageContext,
                    itemIndex = itemIndex.toLong()
                )
            }
        )
    }
}
