package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that passes each emitted list of shopping list weekly ad items to
 * [WeeklyAdCircularsViewModel.getWeeklyAdItemsWithCounts].
 */
internal class WeeklyAdItemsWithCountsCollector(
    private val viewModel: WeeklyAdCircularsViewModel,
) : FlowCollector<List<ShoppingListWeeklyAdItem>> {

    /**
     * Called for each emitted list. It calls [getWeeklyAdItemsWithCounts] with the list
     * and waits for the returned job to finish.
     */
    override suspend fun emit(value: List<ShoppingListWeeklyAdItem>) {
        // Joining makes the flow wait until this list is handled before the next emission is
        // collected, so lists are handled one at a time and in order.
        viewModel.getWeeklyAdItemsWithCounts(value).join()
    }
}
