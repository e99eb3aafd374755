/*
 * Searches pickup stores for a zip code: it fires a search analytics event, posts a loading state,
 * then fetches quotes and modality options concurrently and hands both results to
 * handleEnrichedQuotesAndOptions tagged as a ZIP search.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.checkout.ui.schedule.quotes.SchedulingStep
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun PickupQuotesViewModel.searchZipCode(zip: String) {
    // Any zip that is not exactly five characters, or a search outside step one, returns with no
    // analytics and no loading state; for example, "1234" does nothing.
    if (zip.length != 5 || schedulingStep !is SchedulingStep.StepOne) return

    schedulingAnalyticsManager.fireSearchStores(zip)

    _pickupQuotesDataLD.postValue(PickupQuotesViewModel.PickupQuotesData.Loading)

    val cartItem = getCartItemsFromCartHelper()

    coroutineScope {
        // Quotes and modality options are requested in parallel
        val quotes = async { fetchQuotes(zip, cartItem) }
        val options = async { fetchModalityOptions(zip) }
        // coroutineScope waits for both calls, and a failure in either one cancels the other and
        // is rethrown here.
        val quotesResponse = quotes.await()
        val modalityOptions = options.await()
        handleEnrichedQuotesAndOptions(quotesResponse, modalityOptions, PickupQuotesViewModel.SearchType.ZIP)
    }
}
