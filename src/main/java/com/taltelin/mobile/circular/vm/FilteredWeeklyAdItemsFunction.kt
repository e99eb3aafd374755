package com.taltelin.mobile.circular.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection
import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import kotlinx.coroutines.launch

/**
 * This class is responsible for performing side effects for the FilteredWeeklyAdItems function
 * in WeeklyAdCircularsViewModel.
 * It handles filtering the weekly ad items based on the search open state and posting the results to a LiveData.
 */
internal class FilteredWeeklyAdItemsFunction(
    private val viewModel: WeeklyAdCircularsViewModel,
    private val items: List<ShoppingListWeeklyAdItem>?,
) : Function<Boolean, LiveData<List<WeeklyAdAdapterSection>>> {

    /**
     * Applies the provided [searchOpen] parameter to filter the weekly ad items.
     * This method calls the [setItems] function in the [WeeklyAdFilterService] with the
     * items (or an empty list) and the [searchOpen] parameter and posts the result to the
     * [mutableFilteredWeeklyAdItemsLiveData] LiveData.
     * @param searchOpen Boolean value indicating whether the search is open or not.
     * @return the same [LiveData] as the [mutableFilteredWeeklyAdItemsLiveData].
     */
    override fun apply(searchOpen: Boolean): LiveData<List<WeeklyAdAdapterSection>> {
        // The launch only schedules the filtering; this method returns before any value is posted,
        // so the caller first observes whatever the LiveData already holds.
        viewModel.viewModelScope.launch {
            // A null item list is filtered as empty, so searchOpen still produces a posted result
            // instead of leaving the previous one in place.
            val filteredWeeklyAds = viewModel.weeklyAdFilterService.setItems(
                items ?: emptyList(),
                searchOpen,
            )

            viewModel.mutableFilteredWeeklyAdItemsLiveData.postValue(filteredWeeklyAds)
        }

        // Every call returns the same LiveData instance, so repeated calls share one stream and
        // the most recently posted filter result wins.
        return viewModel.mutableFilteredWeeklyAdItemsLiveData
    }
}
