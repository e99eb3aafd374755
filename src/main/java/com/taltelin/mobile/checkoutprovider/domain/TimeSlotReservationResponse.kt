package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

/**
 * The response for time slot reservation.
 * @param[slotType] The time slot type.
 * @param[fulfillmentType] The fulfillment type for which the time slot was reserved.
 * @param[date] The date of the time slot.
 * @param[beginTime] The beginning time of the time slot.
 * @param[endTime] The ending time of the time slot.
 * @param[divisionNumber] The division number.
 * @param[storeNumber] The store number.
 * @param[reservationID] The reservation ID.
 */
data class TimeSlotReservationResponse constructor(
    @Expose @SerializedName("slotType") val slotType: String,
    @Expose @SerializedName("fulfillment") val fulfillmentType: String,
    @Expose @SerializedName("pickupDate") val date: String,
    @Expose @SerializedName("pickupBeginTime") val beginTime: String,
    @Expose @SerializedName("pickupEndTime") val endTime: String,
    @Expose @SerializedName("division") val divisionNumber: String,
    @Expose @SerializedName("store") val storeNumber: String,
    @Expose @SerializedName("reservationId") val reservationID: String
) {
    /**
     * Maps this reservation response into a SchedulingSlot. The first argument is always true and
     * the fourth is always null, since the response carries no value for it. The fulfillment
     * string is resolved through FulfillmentType.byName, so its handling of unknown names decides
     * the result.
     */
    fun buildSchedulingSlot(): SchedulingSlot {
        // Arguments are positional, so keep their order in step with the SchedulingSlot
        // constructor.
        return SchedulingSlot(
            true,
            reservationID,
            date,
            null,
            beginTime,
            endTime,
            slotType,
            FulfillmentType.byName(fulfillmentType),
            storeNumber,
            divisionNumber
        )
    }
}
