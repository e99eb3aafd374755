/*
 * Describes in-store map analytics as sealed telemetry events, so a when over InStoreMapEvent can
 * be exhaustive. Its only case, an e-spot click, reports the clicked promotion through two
 * behavioral analytics facets. One facet builds an EspotClick with AppPageName values; the other
 * builds an EspotClickScenario with AnalyticsPageName values.
 */
package com.taltelin.mobile.instore.map

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotClickScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotKpm
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotUsageContext
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Represents a generic event that has an event analytics facet attached to it
 */
sealed class InStoreMapEvent: Event {

	/**
	 * Defined once in the sealed parent, so every subclass returns this same fixed text.
	 */
	override val description: String
		get() = "InStore map analytic events"

	/**
	 * Analytic for map E-Spot click
	 */
	data class InStoreMapEspotClick(val promotionName: String) : InStoreMapEvent() {
		/**
		 * Built once when the event is constructed. Each facet receives a lambda, so the scenario
		 * objects are created only when the lambda runs. The promotion name becomes espotName in
		 * the first scenario and the single list element in EspotKpm.False in the second. Because
		 * facets is declared in the body, it is not part of the data class's equals or hashCode.
		 */
		override val facets: List<Facet> = listOf(
			BehavioralAnalyticsFacet(
				scenario = {
					EspotClick(
						espotName = promotionName,
						pageName = AppPageName.HomeWayfinder,
						dataClassification = EspotClick.DataClassification.HighlyPrivateEmbeddedPersonalInformation,
						componentName = EspotClick.ComponentName.Espot,
						usageContext = EspotClick.UsageContext.EspotClick
					)
				}
			),
			BehavioralAnalyticsFacet.Scenario(
				scenario = {
					EspotClickScenario(
						pageName = AnalyticsPageName.HomePages.Wayfinder,
						componentName = EspotComponent.Espot,
						usageContext = EspotUsageContext.ESpotClick,
						kpm = EspotKpm.False(listOf(promotionName))
					)
				}
			)
		)
	}
}
