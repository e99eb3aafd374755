/*
 * Defines two e-spot analytics events, a click and an impression, each holding the analytics scope
 * and the espot. Each event builds its facets once, at construction. The facets pair a domain
 * scenario with a behavioral record whose fields come from the scope and espot. In that record a
 * null espot name is sent as an empty string, and the espot position becomes a Long item index.
 */
package com.taltelin.mobile.coupon.list.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.analytics.scenarios.MakeAGoodImpression
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotUsageContext
import com.taltelin.mobile.coupon.analytics.scenario.EspotClickDomainScenario
import com.taltelin.mobile.coupon.analytics.scenario.MakeAGoodImpressionDomainScenario
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEspots
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Neither nested class extends this sealed class, so it only groups the two event types under one
 * name.
 */
sealed class EspotAnalyticsEvent private constructor() {
    data class EspotClickedEvent(
        val scope: AnalyticsScopeWithEspots,
        val espot: Espot
    ) : Event {
        /**
         * Declared outside the primary constructor, so facets are ignored by equals and hashCode
         * and rebuilt by copy.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet.Scenario {
                    EspotClickDomainScenario(scope, espot)
                },
                BehavioralAnalyticsFacet {
                    EspotClick(
                        componentName = scope.componentName.toAnalyticsEspotClickComponentName(),
                        espotName = espot.name.orEmpty(),
                        pageName = scope.pageName.getAppPageName(),
                        usageContext = scope.espotUsageContext.toAnalyticsEspotClickUsageContext(),
                        itemIndex = espot.position.toLong(),
                        dataClassification = EspotClick.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )

        /**
         * Maps the three e-spot component kinds one to one. Any other ComponentName is reported as
         * Espot instead of failing.
         */
        private fun ComponentName.toAnalyticsEspotClickComponentName(): EspotClick.ComponentName =
            when (this) {
                ComponentName.Espot -> EspotClick.ComponentName.Espot
                ComponentName.EspotCarousel -> EspotClick.ComponentName.EspotCarousel
                ComponentName.DynamicEspot -> EspotClick.ComponentName.DynamicEspot
                else -> EspotClick.ComponentName.Espot
            }

        /**
         * Has no else branch, so adding an EspotUsageContext value breaks compilation until it is
         * mapped here.
         */
        private fun EspotUsageContext.toAnalyticsEspotClickUsageContext(): EspotClick.UsageContext =
            when (this) {
                EspotUsageContext.ESpotClick -> EspotClick.UsageContext.EspotClick
                EspotUsageContext.StartMyCart -> EspotClick.UsageContext.StartMyCart
                EspotUsageContext.StartMyList -> EspotClick.UsageContext.StartMyList
            }
    }

    data class EspotMakeAGoodImpression(
        val scope: AnalyticsScopeWithEspots,
        val espot: Espot,
        val durationMillis: Long? = null,
        val position: Position? = null
    ) : Event {
        /**
         * durationMillis and position reach only the domain scenario; the behavioral record never
         * reads them.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet.Scenario {
                    MakeAGoodImpressionDomainScenario(
                        scope = scope,
                        espot = espot,
                        durationMillis = durationMillis,
                        position = position
                    )
                },
                BehavioralAnalyticsFacet {
                    MakeAGoodImpression(
                        componentName = MakeAGoodImpression.ComponentName.Espot,
                        espotName = espot.name.orEmpty(),
                        pageName = scope.pageName.getAppPageName(),
                        itemIndex = espot.position.toLong(),
                        dataClassification = MakeAGoodImpression.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }
}
