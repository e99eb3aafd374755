/*
 * Checks what CouponAnalyticActionExecutor reports when a coupon action happens on a shopping list
 * item. It wires the real ProductCouponAnalyticActionManager and DefaultAnalyticsManager to a
 * telemeter that only collects events in a list. The executor is built once per test instance from
 * Robolectric application preferences and LAF selectors with every toggle off. Each test calls
 * sendCouponAnalyticsEvent once on the same milk item and then inspects the single recorded event.
 * A LOAD action must yield a LoadCouponScenario for the list details page, and an ERROR action
 * must yield a customer-facing service error that carries its message.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponScenario
import com.taltelin.mobile.commons.domains.CouponDetails
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ExtraDetailStatus
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.coupon.analytics.events.CouponAnalyticsEvent
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shopping list's coupon analytics (ShoppingListModule binds CouponAnalyticAction to this executor):
 * what a coupon action on a list item reports.
 */
@RunWith(RobolectricTestRunner::class)
class CouponAnalyticActionExecutorTest {

    /**
     * record appends events synchronously and ignores the scope argument, so the assertions can
     * read this list right after the call.
     */
    private val recorded = mutableListOf<Event>()
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) {
            recorded += event
        }
    }

    /**
     * The LAF chain is built in dependency order: LAFCommons over the preferences, the prefs
     * parser over LAFCommons, then the object parser and the selectors over both.
     */
    private val executor = run {
        val preferences = TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()).preferencesManager
        val toggles = object : Toggles {
            // Every toggle reads as off with no payload, so no feature flag changes the reported
            // events.
            override fun get(toggle: Toggle) = ToggleData(false, null)
        }
        val lafCommons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(lafCommons)
        val lafSelectors = LAFSelectors(
            prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons,
            TestTaltelinBannerFactory.createTestTaltelinBanner(), toggles
        )
        CouponAnalyticActionExecutor(ProductCouponAnalyticActionManager(DefaultAnalyticsManager(telemeter), lafSelectors, telemeter))
    }

    /**
     * A product item whose coupon lookup succeeded with one most relevant coupon; the load test
     * expects exactly that one coupon and this item's UPC in the scenario.
     */
    private val item = ProductShoppingListItem(
        EnrichedProduct().apply {
            title = "Milk"
            upc = "0001111041700"
            couponDetails = CouponDetails(
                ExtraDetailStatus.SUCCESS,
                MostRelevantCoupon("c1", "On any 2", false, false, "Digital", "Save \$1.00", "Buy 2", "2030-03-05", "Brand", "Dairy", null, null, null)
            )
        },
        quantity = 1
    )

    @Test
    fun loadingACouponOfAListItemReportsALoadCouponScenarioOfTheListDetails() {
        executor.sendCouponAnalyticsEvent(item, 2, ProductCouponAnalyticAction.LOAD)

        // single() fails the test if the action records anything other than one event, or if that
        // event lacks exactly one Scenario facet.
        val scenario = recorded.single().facets.filterIsInstance<BehavioralAnalyticsFacet.Scenario>().single().value
            as LoadCouponScenario
        assertEquals(LoadCouponComponentName.ListDetails, scenario.componentName)
        assertEquals(AnalyticsPageName.CartAndList.List, scenario.pageName)
        assertEquals(listOf("0001111041700"), scenario.products!!.map { it.upc })
        assertEquals(1, scenario.coupons.size)
    }

    @Test
    fun aCouponErrorIsRecordedAsAServiceErrorOfTheListPage() {
        // The message is set on the ERROR action before it is sent, and the test expects it back
        // as the event's errorDescription.
        executor.sendCouponAnalyticsEvent(item, 0, ProductCouponAnalyticAction.ERROR.apply { setMessage("coupon not loaded") })

        // The cast fails the test if the error path records any other event type.
        val error = recorded.single() as CouponAnalyticsEvent.CustomerFacingServiceErrorEvent
        assertEquals(CouponPage.ShoppingListDetails, error.couponPage)
        assertEquals("coupon not loaded", error.errorDescription)
    }
}
