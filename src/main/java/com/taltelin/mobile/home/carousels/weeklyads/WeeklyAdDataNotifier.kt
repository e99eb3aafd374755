package com.taltelin.mobile.home.carousels.weeklyads

import androidx.lifecycle.LiveData
import com.taltelin.mobile.viewmodel.MultiObserverSingleLiveEvent

/**
 * Single process-wide channel, so every observer shares the same latest status.
 */
object WeeklyAdDataNotifier {

    /**
     * Holds the Status of the Weekly Ad which can be Update and Hold
     */
    enum class Status {

        UPDATE,
        HOLD
    }

    private val weeklyAdLiveData = MultiObserverSingleLiveEvent<Status>()

    /**
     * Gives the status of the Weekly Ad data
     *
     * @return Live Data associated with Weekly Ads
     */
    fun getWeeklyAdNotifier(): LiveData<Status> {
        return weeklyAdLiveData
    }

    /**
     * Used to update Weekly Ad information
     *
     * @param status new Weekly Ad status
     */
    fun updateWeeklyAds(status: Status) {
        // postValue hands the value to the main thread, so it can be called from any thread.
        weeklyAdLiveData.postValue(status)
    }
}
