/*
 * Orders enriched quote options by the Unix begin time of their windows, earliest first; equal
 * begin times compare as equal.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.checkout.ui.schedule.quotes.EnrichedQuoteOption

internal class QuoteOptionsDateToTimesComparator : Comparator<EnrichedQuoteOption> {
    override fun compare(o1: EnrichedQuoteOption, o2: EnrichedQuoteOption): Int {
        return compareValues(
            o1.window.quoteOptionWindow.getUnixBeginTime(),
            o2.window.quoteOptionWindow.getUnixBeginTime()
        )
    }
}
