package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.store.model.StoreId

/**
 * WeeklyAdsLoader class is responsible for loading weekly ads from the weeklyAdCircularsRepo
 * It retrieves weekly ads for a storeId and posts them in [mutableWeeklyAdLiveData].
 * Nothing is loaded when [storeId] is null.
 * @property viewModel the [WeeklyAdCircularsViewModel] associated with this class, used to access
 * the [mutableWeeklyAdLiveData] and [weeklyAdCircularsRepo].
 * @property storeId the [StoreId] of the store for which to load the weekly ads
 * @property force passed on to the repository as its force flag
 */
internal class WeeklyAdsLoader(
    private val storeId: StoreId?,
    private val viewModel: WeeklyAdCircularsViewModel,
    private val force: Boolean,
) {

    /**
     * Overwrites the [mutableWeeklyAdLiveData] with the weekly ads for the storeId
     * fetched from the [weeklyAdCircularsRepo]
     */
    suspend fun load() {
        // A null storeId leaves mutableWeeklyAdLiveData untouched, so the previous ads stay
        // visible.
        storeId?.let {
            val weeklyAds = viewModel.weeklyAdCircularsRepo
                .getWeeklyAds(it.division, it.store, force)
            // postValue lets this run on any dispatcher; whatever the repository returns,
            // including an empty list, replaces the current value.
            viewModel.mutableWeeklyAdLiveData.postValue(weeklyAds)
        }
    }
}
