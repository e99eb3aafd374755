/*
 * Holds one time slot mapped by Gson from JSON and builds a comma-separated analytics text from
 * whichever of its time fields are set.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

data class TimeSlotWrapper(
    @Expose val slotType: String?,
    @Expose val storeId: String?,
    @Expose val displayText: String?,
    @Expose val immediateHour: Int?,
    @Expose val pickupDate: String?,
    @SerializedName("pickupBeginTime") @Expose val pickupBeginTime: String?,
    @SerializedName("pickupEndTime") @Expose val pickupEndTime: String?,
    @SerializedName("reservationId") @Expose val reservationId: String?,
    @SerializedName("fulfillment") @Expose val fulfillment: FulfillmentType?,
    @SerializedName("expirationDate") @Expose val expiration: String?,
    @SerializedName("availableCapacity") @Expose val availableCapacity: Int?,
    var isReserved: Boolean = false,
    @Expose val isLoyalSlot: Boolean = false,
    @SerializedName("windowValue") @Expose val windowValue: String? = null
) {

    fun analyticsText(): String {
        // Both time bounds take priority over displayText. For example, begin 9:00 and end 10:00
        // on date D give "D, 9:00, 10:00". In the first two branches, a null pickupDate is written
        // out as the text null.
        return if (pickupBeginTime != null && pickupEndTime != null) {
            "$pickupDate, $pickupBeginTime, $pickupEndTime"
        } else if (displayText != null) {
            "$pickupDate, $displayText"
        } else {
            // Only this branch turns a missing date into an empty string.
            pickupDate ?: ""
        }
    }
}
