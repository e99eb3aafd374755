package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.weeklyads.entity.WeeklyAd

/**
 * This class is responsible for loading the Weekly Ad items of the primary circular of the
 * given store.
 *
 * @param storeId [StoreId]
 * @param viewModel [WeeklyAdCircularsViewModel]
 */
internal class PrimaryCircularItemsLoader(
    private val storeId: StoreId?,
    private val viewModel: WeeklyAdCircularsViewModel,
) {

    /**
     * This method loads the Weekly Ad items for the primary circular of the given store.
     * It fetches the primary weekly ad for the store and calls getWeeklyAdItemsWithCounts
     * with the circular ID and store ID, waiting for it to finish. If there is no store or
     * no primary weekly ad, an empty list is posted instead.
     */
    suspend fun load() {
        val data: WeeklyAd? = storeId?.let { viewModel.weeklyAdCircularsRepo.getPrimaryWeeklyAd(it) }

        // isSuccess is null only when there is no store or no primary weekly ad; after join it
        // holds Unit, whether or not the loading job finished normally.
        val isSuccess = data?.let { weeklyAd ->
            storeId?.let {
                viewModel.getWeeklyAdItemsWithCounts(weeklyAd.circularId, it).join()
            }
        }

        // Only the missing store or missing ad case clears the items; a completed load leaves the
        // posting to getWeeklyAdItemsWithCounts.
        if (isSuccess == null) {
            viewModel.mutableCurrentWeeklyAdItemsWithCountsLiveData.postValue(
                emptyList(),
            )
        }
    }
}
