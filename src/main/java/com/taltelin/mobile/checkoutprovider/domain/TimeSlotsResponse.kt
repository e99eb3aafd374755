/*
 * Gson-mapped timeslot reply holding the day entries read from the JSON key days, plus
 * loyal-customer values that default to zero and false.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TimeSlotsResponse(
    @SerializedName("days") @Expose val dateSlotsList: ArrayList<DateSlotWrapper>? = null,
    @Expose val loyalCustomerValue: Int = 0,
    @Expose val hasLoyalCustomerTimeslot: Boolean = false
)
