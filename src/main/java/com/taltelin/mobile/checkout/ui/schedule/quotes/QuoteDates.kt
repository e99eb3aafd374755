package com.taltelin.mobile.checkout.ui.schedule.quotes

import com.taltelin.mobile.checkoutprovider.domain.Quote
import com.taltelin.mobile.util.StringResult
import java.time.format.TextStyle

/**
 * The quote's options enriched for the time list of the pickup and delivery time slot screens,
 * one date for each day that has times, in date order.
 */
internal fun Quote.quoteDates(): List<DateWrapper> = options.filter { it.window != null }
    .map {
        EnrichedQuoteOption(
            it.id, id, it.capacity, it.cost, it.promo, it.description, it.code, it.name,
            EnrichedQuoteOptionWindow(it.window!!), items, vendor, storeId,
            isOrderInstructionsEligible, modalityType, shouldShowFees
        )
    }
    .groupBy { it.window.quoteOptionWindow.getTimeSlotDateFormat() }
    .toSortedMap().values.map { times ->
        val window = times.first().window.quoteOptionWindow
        DateWrapper(
            dayDisplayString = StringResult.Literal(window.getDayOfWeek(TextStyle.SHORT)),
            accessibilityDayText = StringResult.Literal(window.getAccessibilityDayText()),
            dateDisplayString = window.getDayOfMonth(),
            accessibilityDateDisplayText = window.getTimeSlotExtendedDateFormat(),
            times = times,
            enabled = true,
            costValue = times.minOf { it.finalCostValue }.toInt()
        )
    }
