/*
 * Checks two parts of the scheduling screen. QuoteOptionUIFormatter splits a day's quote options
 * into morning, afternoon and evening groups, and GroupedQuoteTimeAdapter keeps the picked slot
 * selected. slot() builds options that differ only in id, ISO-8601 start/end window and cost, all
 * in the New York zone, and date() wraps a list of them as one day. The adapter tests give it a
 * host that appends each onTimeSelected slot to a list. A test can then read which slots were
 * reported as picked, and in what order.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.widget.FrameLayout
import com.google.gson.Gson
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.checkout_service.domain.Vendor
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.checkoutprovider.domain.QuoteOptionWindow
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The scheduling screen's time slots are grouped by the hour they start at in the store's zone;
 * the time list keeps the slot the customer picked.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteOptionUIFormatterTest {

    /**
     * Every slot shares the quote id, capacity, vendor and location. The window's America/New_York
     * zone decides the local hour used for grouping.
     */
    private fun slot(id: String, window: String, cost: String) = EnrichedQuoteOption(
        id = id, quoteId = "q", capacity = 1, cost = cost, promo = null, description = "",
        code = null, name = id,
        window = EnrichedQuoteOptionWindow(QuoteOptionWindow(window, "America/New_York")),
        items = Items(emptyList()), vendor = Vendor("V1", "Vendor"), locationId = "01400943",
        isOrderInstructionsEligible = false, modalityType = ModalityType.DELIVERY
    )

    private fun date(times: List<EnrichedQuoteOption>) = DateWrapper(
        dayDisplayString = StringResult.Literal("Mon"), accessibilityDayText = StringResult.Literal("Monday"),
        dateDisplayString = "1", accessibilityDateDisplayText = "June 1", times = times, costValue = 0
    )

    /** A pickup slot adapter whose host records each slot it is told was picked. */
    private fun adapter(picked: MutableList<EnrichedQuoteOption>): GroupedQuoteTimeAdapter {
        // The adapter's constructor takes an Abacus, built here from real clients on the
        // Robolectric application.
        val context = RuntimeEnvironment.getApplication()
        return GroupedQuoteTimeAdapter(Abacus(
            AbacusClient.Builder(context).setBanner("test").build(), Gson(), ConfigurationClient(),
            ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(context)), TaltelinVersion("1.0")
        )).apply {
            set(object : GroupedQuoteTimeAdapter.GroupedQuoteTimeAdapterHost {
                // Expansions and item clicks are ignored; only selections are recorded.
                override fun onTimeGroupExpanded(timeGroup: TimeGroup, position: Int) = Unit
                override fun onTimeSelected(time: EnrichedQuoteOption, fireAnalytics: Boolean) { picked += time }
                override fun onViewItemsClicked(quoteItems: Items, position: Int) = Unit
            }, ModalityType.PICKUP)
        }
    }

    @Test
    fun slotsAreGroupedByStartHourInTheStoreZoneWithTheCheapestCost() {
        // 13:00Z is 9:00 in New York (EDT), 18:00Z is 14:00, 23:00Z is 19:00.
        val morning = slot("m", "2030-06-03T13:00:00Z/2030-06-03T15:00:00Z", "USD 9.95")
        // The afternoon slots start at 14:00 and 15:00 local. The cheaper of their costs, 4.95 and
        // 2.95, becomes the group's cost.
        val afternoonA = slot("a1", "2030-06-03T18:00:00Z/2030-06-03T20:00:00Z", "USD 4.95")
        val afternoonB = slot("a2", "2030-06-03T19:00:00Z/2030-06-03T21:00:00Z", "USD 2.95")
        val evening = slot("e", "2030-06-03T23:00:00Z/2030-06-04T01:00:00Z", "USD 0.00")

        // The input is out of order with evening first, yet the groups come back as morning,
        // afternoon, evening, and the afternoon slots keep their start order.
        val groups = QuoteOptionUIFormatter().groupQuoteOptions(date(listOf(evening, afternoonA, morning, afternoonB)))

        assertEquals(listOf(TimeGroupType.MORNING, TimeGroupType.AFTERNOON, TimeGroupType.EVENING), groups.map { it.type })
        assertEquals(listOf(afternoonA, afternoonB), groups[1].timeSlots)
        // The cost string "USD 2.95" is shown as $2.95.
        assertEquals("\$2.95", groups[1].cheapestCost)
    }

    @Test
    fun anImmediateSlotOnAnotherDayIsLeftOut() {
        // A "PT2H" end marks an immediate (within two hours) slot: it belongs only to today's
        // next-available group.
        val immediate = slot("now", "2030-06-03T13:00:00Z/PT2H", "USD 9.95")
        // A regular morning slot starting an hour later is kept.
        val morning = slot("m", "2030-06-03T14:00:00Z/2030-06-03T16:00:00Z", "USD 9.95")

        val groups = QuoteOptionUIFormatter().groupQuoteOptions(date(listOf(immediate, morning)))

        // Only the morning group remains, holding just the regular slot.
        assertEquals(listOf(TimeGroupType.MORNING), groups.map { it.type })
        assertEquals(listOf(morning), groups[0].timeSlots)
    }

    @Test
    fun anotherDayWithOnlyImmediateSlotsHasNoGroups() {
        val immediate = slot("now", "2030-06-03T13:00:00Z/PT2H", "USD 9.95")

        val groups = QuoteOptionUIFormatter().groupQuoteOptions(date(listOf(immediate)))

        // Removing the only slot leaves no empty group behind.
        assertEquals(emptyList<TimeGroup>(), groups)
    }

    @Test
    fun aPickedSlotIsReselectedAfterTheSlotsBelowItAreBound() {
        val context = RuntimeEnvironment.getApplication()
        val picked = mutableListOf<EnrichedQuoteOption>()
        val adapter = adapter(picked)
        val first = slot("a1", "2030-06-03T18:00:00Z/2030-06-03T20:00:00Z", "USD 4.95")
        adapter.setQuoteDate(date(listOf(first, slot("a2", "2030-06-03T19:00:00Z/2030-06-03T21:00:00Z", "USD 2.95"))), "Dratetia")

        // The afternoon group is open: its header, then the two slots. The first slot is picked,
        // then both slots are bound, as the list does after the pick.
        adapter.onOptionSelected(1, false)
        // Each position is bound through onCreateViewHolder with that position's view type and
        // then onBindViewHolder, the same pair of calls a RecyclerView makes.
        listOf(1, 2).forEach { position ->
            adapter.onBindViewHolder(adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position)), position)
        }
        // Clearing the list drops the earlier pick, so only the slot reported by reselectCurrent
        // is checked.
        picked.clear()
        adapter.reselectCurrent()

        // Binding the second slot does not move the pick: reselectCurrent still reports the first
        // slot.
        assertEquals(listOf(first), picked)
    }

    @Test
    fun aSlotAlreadyFlaggedPickedIsReselectedByANewList() {
        val picked = mutableListOf<EnrichedQuoteOption>()
        val adapter = adapter(picked)
        // The slot was picked in an earlier list, as when the screen is built again.
        val second = slot("a2", "2030-06-03T19:00:00Z/2030-06-03T21:00:00Z", "USD 2.95")
            .apply { window.selected = true }

        // Setting the date list is enough for the flagged slot to be reported; no click or
        // reselect call is made.
        adapter.setQuoteDate(date(listOf(slot("a1", "2030-06-03T18:00:00Z/2030-06-03T20:00:00Z", "USD 4.95"), second)), "Dratetia")

        // There is exactly one report, and it is for the flagged second slot, not the first.
        assertEquals(listOf(second), picked)
    }
}
