/*
 * Tests scenario analytics end to end and one scenario class at a time. The first test sends a
 * scenario through DefaultAnalyticsManager into an AppTelemeter whose only relay records what it
 * receives, and then reads the parameters back. The other tests build scenarios directly and
 * inspect their parameters maps. They check that optional keys appear only when their input
 * applies. One test round-trips a sign-in component through an Intent parcel, and one runs the
 * registration navigate block.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.content.Intent
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewListInput
import com.taltelin.mobile.registration.ui.NavigateAnalyticsScenario
import com.taltelin.telemetry.AppTelemeter
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreFillScenariosTest {

    /**
     * Keeps every event it is given, in arrival order, so a test can inspect exactly what the
     * telemeter forwarded.
     */
    private class RecordingRelay : Relay {
        val events = mutableListOf<Event>()
        override suspend fun process(event: Event) {
            events += event
        }
    }

    @Test
    fun `a sign-in start sent through the analytics manager reaches the relay with its component`() {
        val relay = RecordingRelay()
        // With Dispatchers.Unconfined, a coroutine launched in this scope starts on the calling
        // thread, so the relay can be read right after the send without waiting.
        val telemeter = AppTelemeter(listOf(relay), CoroutineScope(Dispatchers.Unconfined))

        DefaultAnalyticsManager(telemeter).sendScenarioAnalytics(
            SignInStartScenario(AnalyticsPageName.Rx.MyPrescriptions, SignInStartComponent.MyPrescriptions)
        )

        // Both single() calls fail unless exactly one event with exactly one facet arrived; the
        // two casts fail if the facet is not a Scenario facet wrapping a Scenario.
        val scenario = (relay.events.single().facets.single() as BehavioralAnalyticsFacet.Scenario).value as Scenario
        assertEquals("sign-in-start", scenario.parameters["scenarioName"])
        assertEquals("my prescriptions", scenario.parameters["componentName"])
        assertEquals("app:myprescriptions", scenario.parameters["pageName"])
    }

    @Test
    fun `the sign-in component travels in an intent as the same object`() {
        // The cast selects the Parcelable overload of putExtra.
        val intent = Intent().putExtra("component", SignInStartComponent.WeeklyAd as android.os.Parcelable)
        val parcel = android.os.Parcel.obtain()
        // Writing the intent to a parcel and reading it back forces the extra through real
        // marshalling instead of leaving the same object in the bundle; setDataPosition(0) rewinds
        // the parcel before the read.
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Intent.CREATOR.createFromParcel(parcel)
        // Without this class loader the bundle cannot rebuild the component's class when the extra
        // is read.
        read.setExtrasClassLoader(SignInStartComponent::class.java.classLoader)

        // assertSame, not assertEquals, requires that reading back yields the very instance that
        // was written.
        assertSame(SignInStartComponent.WeeklyAd, read.getParcelableExtra<SignInStartComponent>("component"))
    }

    @Test
    fun `a completed flow reports the step its component carries and leaves it out otherwise`() {
        val fresh = CompleteFlowScenario(AnalyticsPageName.Ocado.FlFreshOnBoarding, CompleteFlowComponent.FreshFloridaOnBoarding)
        val forgot = CompleteFlowScenario(AnalyticsPageName.Ocado.FlFreshOnBoarding, CompleteFlowComponent.ForgotPassword, guestFlow = true)

        assertEquals("confirm address", fresh.parameters["flowStepDescription"])
        // No guestFlow argument is passed here, yet the map holds false, so the key is present
        // even in the default case.
        assertEquals(false, fresh.parameters["guestFlow"])
        // With the ForgotPassword component, the key is absent rather than mapped to null.
        assertFalse(forgot.parameters.containsKey("flowStepDescription"))
        assertEquals(true, forgot.parameters["guestFlow"])
    }

    @Test
    fun `a viewed list reports product details only for catalog products`() {
        val scenario = ViewListScenario(
            AnalyticsPageName.Ocado.FlFreshOnBoarding, ComponentName.ListDetails, UsageContext.ViewList,
            itemIndex = 0, listSize = 2, isPrimaryList = true,
            products = listOf(
                ProductValueBuilder.ViewListProduct("milk", 2, ViewListInput.Product(listOf(7), listOf("dairy"), true, false, 2.5, false, "0001")),
                ProductValueBuilder.ViewListProduct("bread", 1, ViewListInput.Freeform)
            )
        )

        @Suppress("UNCHECKED_CAST")
        val products = scenario.parameters["productsArray"] as List<Map<String, Any>>
        // The catalog product reports its upc and a unit count of 2, taken from the
        // ViewListProduct's second argument; the Freeform entry gets no upc key at all.
        assertEquals("0001", products[0]["upc"])
        assertEquals(2, products[0]["numberOfUnits"])
        assertFalse(products[1].containsKey("upc"))
        assertEquals(true, scenario.parameters["primaryList"])
    }

    @Test
    fun `a viewed nutrition panel reports its basket and products, the seller terms neither`() {
        val product = ProductValueBuilder.ViewInfoProduct(listOf(7), listOf("dairy"), "Milk", "0001")
        val nutrition = ViewInfoScenario(
            AnalyticsPageName.Ocado.FlFreshOnBoarding, ViewInfoComponentName.ProductDetails,
            InfoViewed.Nutrition(listOf(product), "basket-1")
        )
        val seller = ViewInfoScenario(
            AnalyticsPageName.Ocado.FlFreshOnBoarding, ViewInfoComponentName.ProductDetails,
            InfoViewed.SellerShippingAndReturn
        )

        assertEquals("basket-1", nutrition.parameters["basketId"])
        assertEquals("nutrition", nutrition.parameters["infoViewed"])
        // One ViewInfoProduct was passed, so the array holds one entry.
        assertEquals(1, (nutrition.parameters["productsArray"] as List<*>).size)
        // SellerShippingAndReturn carries no basket or products, and both keys are left out of the
        // map.
        assertFalse(seller.parameters.containsKey("basketId"))
        assertFalse(seller.parameters.containsKey("productsArray"))
    }

    @Test
    fun `the registration navigate block builds a start-navigate with the caller's context`() {
        // invoke is called inside runBlocking so the test thread waits for the block to finish.
        val scenario = runBlocking { NavigateAnalyticsScenario("zip code").invoke() }

        assertEquals("start-navigate", scenario.parameters["scenarioName"])
        assertEquals("zip code", scenario.parameters["usageContext"])
    }

    @Test
    fun `a transfer checkout reports its bag id`() {
        val scenario = ContinueCheckoutScenario(
            ContinueCheckoutComponent.TransferCheckout("bag-1"), AnalyticsPageName.Ocado.FlFreshOnBoarding,
            emptyList(), ContinueCheckoutSpecialInstructions.False
        )

        assertEquals("bag-1", scenario.parameters["bagId"])
    }
}
