/*
 * Checks that QuickNavigationViewModel passes each tap to every bound QuickNavigationClickAction
 * and records a start-navigate analytics event through its Telemeter. The actions and the
 * telemeter are recording fakes created for each test instance, so every test starts with empty
 * click lists and no events.
 */
package com.taltelin.mobile.home.common.view.viewmodels

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.home.analytics.QuickNavigationEvent
import com.taltelin.mobile.home.common.view.launcher.QuickNavigationClickAction
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test

class QuickNavigationViewModelTest {

    /**
     * Records one label per callback so the tests can compare the order and number of the clicks
     * passed on.
     */
    private class RecordingAction : QuickNavigationClickAction {
        val clicks = mutableListOf<String>()
        override fun couponClicked() { clicks += "coupons" }
        override fun yellowTagsClicked() { clicks += "sale items" }
        override fun weeklyAdsCircularClicked() { clicks += "weekly ads" }
    }

    private val events = mutableListOf<Event>()
    /**
     * Captures every recorded event and ignores the coroutine scope argument.
     */
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) { events += event }
    }
    private val first = RecordingAction()
    private val second = RecordingAction()
    /**
     * Two actions in the set show that each tap reaches all of them, not only the first one.
     */
    private val viewModel = QuickNavigationViewModel(telemeter, setOf(first, second))

    @Test
    fun eachTapRunsEveryBoundClickActionOnce() {
        viewModel.couponClicked()
        viewModel.weeklyAdsCircularClicked()

        assertEquals(listOf("coupons", "weekly ads"), first.clicks)
        assertEquals(listOf("coupons", "weekly ads"), second.clicks)
    }

    @Test
    fun saleItemsTapIsReportedAsSecondItemOfTheRow() {
        viewModel.yellowTagsClicked()

        val event = events.single() as QuickNavigationEvent.StartNavigateEvent
        assertEquals(ComponentName.SaleItems, event.componentName)
        val startNavigate = event.facets.filterIsInstance<BehavioralAnalyticsFacet.ScenarioData>().single().value as StartNavigate
        assertEquals(ComponentName.SaleItems.value, startNavigate.componentName)
        assertEquals(QuickNavigationEvent.USAGE_CONTEXT, startNavigate.usageContext)
        // Sale items is the second entry of the row and its index is 2, so the index counts from
        // one.
        assertEquals(2L, startNavigate.itemIndex)
    }
}
