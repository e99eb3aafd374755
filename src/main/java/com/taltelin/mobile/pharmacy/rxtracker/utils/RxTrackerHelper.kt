package com.taltelin.mobile.pharmacy.rxtracker.utils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UtilityClassWithPublicConstructor")
class RxTrackerHelper @Inject constructor(private val rxManager: RxTrackerManager) {

    /*
    Checks the link and returns the data based on the status of the link and order.
     */
    suspend fun getRxTrackerForLink(
        link: String,
        dob: String =
            ""
    ):
            RxTrackerManager.RxTrackerResultWrapper {
        // Runs the manager call on the IO dispatcher so callers on the main thread are not
        // blocked; the default empty dob is passed through unchanged.
        return withContext(Dispatchers.IO) {
            rxManager.getRxTrackerForLink(link, dob)
        }
    }

    /*
    Gets the current login user RxStatus.
     */
    suspend fun getRxTrackerStatus(): RxTrackerResult {
        // Same IO dispatcher switch for the signed-in user's status lookup.
        return withContext(Dispatchers.IO) {
            rxManager.getRxStatus()
        }
    }
}
