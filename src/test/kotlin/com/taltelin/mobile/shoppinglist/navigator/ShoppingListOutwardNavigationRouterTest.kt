/*
 * Checks that asking the router for past purchases starts the purchase-history screen from the
 * caller's activity and records exactly one navigation event. A recording Telemeter collects every
 * event the router emits. Robolectric's shadow of the activity exposes the intent that was
 * started. The event's scenario facet must name the list page and the list-details component.
 */
package com.taltelin.mobile.shoppinglist.navigator

import android.app.Activity
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The list's way out to past purchases (ShoppingListModule binds ShoppingListOutwardNavigator to this router).
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListOutwardNavigationRouterTest {

    @Test
    fun pastPurchasesOpensPurchaseHistoryAndRecordsTheNavigationFromTheList() {
        // Filled by the fake Telemeter below, which ignores the coroutine scope argument and only
        // appends each event in call order.
        val recorded = mutableListOf<Event>()
        val router = ShoppingListOutwardNavigationRouter(object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) {
                recorded += event
            }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        router.startPastPurchasesFlow(activity)

        // The !! fails the test if the started intent carries no explicit component.
        assertEquals(PurchaseHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // single() fails unless the router recorded exactly one event that carries exactly one
        // Scenario facet, and the cast fails unless that facet's value is a StartNavigateScenario.
        val scenario = recorded.single().facets.filterIsInstance<BehavioralAnalyticsFacet.Scenario>().single().value
            as StartNavigateScenario
        assertEquals(AnalyticsPageName.CartAndList.List, scenario.pageName)
        assertEquals(ComponentName.ListDetails, scenario.componentName)
    }
}
