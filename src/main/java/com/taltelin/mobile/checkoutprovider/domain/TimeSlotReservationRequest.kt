package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The request for time slot reservation.
 * @param[banner] The banner id.
 * @param[divisionNumber] The division number.
 * @param[storeNumber] The store number.
 * @param[fulfillmentType] The selected fulfillment type.
 * @param[slotType] The time slot type.
 * @param[date] The date of the time slot.
 * @param[beginTime] The beginning time of the time slot.
 * @param[endTime] The ending time of the time slot.
 */
data class TimeSlotReservationRequest constructor(
    @Expose @SerializedName("banner") val banner: String,
    @Expose @SerializedName("division") val divisionNumber: String,
    @Expose @SerializedName("store") val storeNumber: String,
    @Expose @SerializedName("slotType") val slotType: String,
    @Expose @SerializedName("fulfillment") val fulfillmentType: String,
    @Expose @SerializedName("pickupDate") val date: String,
    @Expose @SerializedName("pickupBeginTime") val beginTime: String,
    @Expose @SerializedName("pickupEndTime") val endTime: String
)
