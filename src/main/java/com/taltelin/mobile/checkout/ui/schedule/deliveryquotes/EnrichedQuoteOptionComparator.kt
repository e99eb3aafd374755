/*
 * Orders enriched quote options by the Unix begin time of their window, earliest first.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import com.taltelin.mobile.checkout.ui.schedule.quotes.EnrichedQuoteOption

class EnrichedQuoteOptionComparator : Comparator<EnrichedQuoteOption> {
    /**
     * Both arguments must be non-null.
     */
    override fun compare(a: EnrichedQuoteOption?, b: EnrichedQuoteOption?): Int = compareValues(
        a!!.window.quoteOptionWindow.getUnixBeginTime(),
        b!!.window.quoteOptionWindow.getUnixBeginTime()
    )
}
