package com.taltelin.mobile.pharmacy.rxtracker.utils

import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore

/**
 * Outcomes of an rx tracker lookup, from link and date-of-birth checks through order states to
 * data or failure.
 */
sealed class RxTrackerResult {
    /**
     * Carries the first name so the date-of-birth prompt can address the patient.
     */
    data class DOBRequired(val firstName: String) : RxTrackerResult()
    /**
     * Keeps the server response code alongside the name so the rejection can be reported.
     */
    data class InvalidDOB(val firstName: String, val responseCode: Int) : RxTrackerResult()
    object InvalidLink : RxTrackerResult()

    /**
     * Tracker access is locked.
     */
    object Locked : RxTrackerResult()

    /**
     * Already picked up
     */
    object Picked : RxTrackerResult()

    /**
     * Order expired
     */
    object Expired : RxTrackerResult()

    /**
     * Order is returned
     */
    object Returned : RxTrackerResult()

    /**
     * Order list is empty
     */
    object Empty : RxTrackerResult()

    /**
     * Success response
     */
    data class Success(val resultMap: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>) : RxTrackerResult()

    /**
     * Failure with the response code and the endpoint that was called.
     */
    data class Failure(val responseCode: Int, val endPoint: String) : RxTrackerResult()

    /**
     * Result that matched none of the other cases.
     */
    object Unknown : RxTrackerResult()
}
