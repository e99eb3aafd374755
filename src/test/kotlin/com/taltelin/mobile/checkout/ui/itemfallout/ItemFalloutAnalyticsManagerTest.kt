/*
 * Checks that the item-fallout analytics manager takes its page from the checkout's modality at
 * the moment each event is sent. It also checks what the manager puts into the alert and
 * remove-and-continue scenarios. A fake AnalyticsManager appends each sent scenario to a list, so
 * the tests read events back by index in send order. The checkout is shared mutable state that the
 * manager reads on every call.
 */
package com.taltelin.mobile.checkout.ui.itemfallout

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveAndContinueScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.modality.ModalityType
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemFalloutAnalyticsManagerTest {

    private val scenarios = mutableListOf<Scenario>()
    private val checkout = ClickListCheckout()
    private val manager = ItemFalloutAnalyticsManager(
        object : AnalyticsManager {
            override fun sendScenarioAnalytics(scenario: Scenario) {
                scenarios += scenario
            }
        },
        checkout
    )

    @Test
    fun pageFollowsTheCheckoutModality() {
        checkout.modalityType = ModalityType.SHIP
        manager.sendInitAppScenario()
        // Changing the modality between the two sends shows that the page is read on each call:
        // SHIP gives ShipFalloutItems, then DELIVERY gives DeliveryFalloutItems.
        checkout.modalityType = ModalityType.DELIVERY
        manager.fireDisplayAlertScenario("Some items are unavailable")

        assertEquals(AnalyticsPageName.Checkout.ShipFalloutItems, (scenarios[0] as InitAppScenario).pageName)
        val alert = scenarios[1] as DisplayAlertScenario
        assertEquals(AnalyticsPageName.Checkout.DeliveryFalloutItems, alert.pageName)
        // The alert message is reported in lower case, so "Some items are unavailable" arrives as
        // "some items are unavailable".
        assertEquals("some items are unavailable", alert.alertMessage.value)
    }

    @Test
    fun removeAndContinueReportsTheCartBasket() {
        checkout.modalityType = ModalityType.PICKUP
        // An empty fallout list gives a count of 0, and the basket id string is wrapped as a Cart
        // basket id.
        manager.sendRemoveAndContinueEvent(emptyList(), "basket-1")

        val scenario = scenarios.single() as RemoveAndContinueScenario
        assertEquals(BasketIDType.Cart("basket-1"), scenario.basketIDType)
        assertEquals(0, scenario.falloutCount)
    }
}
