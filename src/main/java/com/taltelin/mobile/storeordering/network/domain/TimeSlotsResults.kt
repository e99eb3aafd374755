package com.taltelin.mobile.storeordering.network.domain

import com.taltelin.mobile.storeordering.model.CheckoutTimeSlots

/**
 * Represents the state of a time slots for a basket
data request
 */
sealed class TimeSlotsResults {

    /**
     * Time slot data for a basket has been successfully retrieved
     * @param timeSlots the CheckoutTimeSlots for a basket
     */
    data class Success(val timeSlots: List<CheckoutTimeSlots>) : TimeSlotsResults()

    /**
     * An error occurred when trying to retrieve the time slots for a basket
     */
    object Failure : TimeSlotsResults()

    /**
     * Currently fetching the time slots for a basket
     */
    object Loading : TimeSlotsResults()
}
