/*
 * Plain JUnit tests, without Robolectric, of three analytics helpers. They check the scenario
 * parameters that ReturnFromReturnsEvent puts in its facets, the legacy fulfilment value each
 * PurchaseType gives with a shipment count, and getVanityNumber's lookup of support numbers.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewOrderDetailsFulfillment
import com.taltelin.mobile.banner.getVanityNumber
import com.taltelin.mobile.purchasehistory.analytics.getLegacyAnalyticsValue
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events.ReturnFromReturnsEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ViewOrderDetailsEventsTest {

    @Test
    fun `return from returns reports a completed ship order with its package count`() {
        // single() fails if the event carries no Scenario facet or more than one.
        val scenario = ReturnFromReturnsEvent(packageCount = 3).facets
            .filterIsInstance<BehavioralAnalyticsFacet.Scenario>().single().value

        val parameters = scenario.parameters
        assertEquals("view-order-details", parameters["scenarioName"])
        assertEquals("shipping", parameters["fulfillmentMethod"])
        // The packageCount passed to the event comes back as numberOfShipments.
        assertEquals(3, parameters["numberOfShipments"])
        assertEquals("completed", parameters["orderStatus"])
        assertEquals(false, parameters["isModifiable"])
    }

    @Test
    fun `only ship orders carry a shipment count`() {
        assertEquals(ViewOrderDetailsFulfillment.Ship(2), PurchaseType.Ship.getLegacyAnalyticsValue(2))
        // For Pickup, the count passed in is not kept, so numberOfShipments is null.
        assertNull(PurchaseType.Pickup.getLegacyAnalyticsValue(2).numberOfShipments)
    }

    @Test
    fun `a banner support number is shown in its listed form and unknown numbers have none`() {
        // A number that getVanityNumber knows maps to its dashed listed form; any other number
        // gives null.
        assertEquals("1-800-576-4377", getVanityNumber("18005764377"))
        assertNull(getVanityNumber("18005555555"))
    }
}
