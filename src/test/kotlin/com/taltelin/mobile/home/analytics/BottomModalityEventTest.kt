/*
 * Checks how BottomModalityEvent.SelectBottomModality becomes a SelectModalityScenario. The
 * boolean argument picks the component: true gives InitialModality and false gives ModalityWindow.
 * The modality type maps to a fulfillment method (SHIP to Shipping, PICKUP to Pickup), and the
 * basket id is passed through.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectModalityComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectModalityScenario
import com.taltelin.mobile.modality.ModalityType
import org.junit.Assert.assertEquals
import org.junit.Test

class BottomModalityEventTest {

    /**
     * Unwraps the event's only facet. single() and the casts fail the test if the event carries
     * more than one facet or a different scenario type.
     */
    private fun scenarioOf(event: BottomModalityEvent): SelectModalityScenario =
        (event.facets.single() as BehavioralAnalyticsFacet.Scenario).value as SelectModalityScenario

    @Test
    fun firstPickIsReportedAsTheInitialModality() {
        val scenario = scenarioOf(BottomModalityEvent.SelectBottomModality(AppPageName.Home, true, "basket-1", ModalityType.SHIP))
        assertEquals(SelectModalityComponent.InitialModality, scenario.componentName)
        assertEquals(AnalyticsObject.FulfillmentMethod.Shipping, scenario.fulfillmentMethod)
        assertEquals("basket-1", scenario.basketId)
    }

    @Test
    fun laterPickIsAChangeInTheModalityWindow() {
        val scenario = scenarioOf(BottomModalityEvent.SelectBottomModality(AppPageName.Home, false, "b", ModalityType.PICKUP))
        assertEquals(SelectModalityComponent.ModalityWindow, scenario.componentName)
        assertEquals(AnalyticsObject.FulfillmentMethod.Pickup, scenario.fulfillmentMethod)
    }
}
