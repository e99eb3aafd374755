/*
 * Builds the request body for a retail refill picked up at a store. It holds the pickup store ID,
 * the pickup date-time string, a payment card and the prescriptions, with JSON key names set by
 * SerializedName.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model for submit refill request data
 */
data class SubmitRetailRefillRequest(
    @Expose
    @SerializedName(value = "pickUpStoreID")
    val facilityId: String,
    @Expose
    @SerializedName(value = "pickupDateTime")
    val promiseDateTime: String,
    @Expose
    @SerializedName(value = "card")
    val cardIdWrapper: CardIdWrapper,
    @Expose
    @SerializedName(value = "orderRefillPrescriptions")
    val prescriptionsList: List<OrderRefillPrescription>,
) {
    companion object {
        /**
         * facilityId and promiseDateTime are passed through as given, with no check on the
         * date-time format.
         */
        fun build(
            refillList: List<RefillItem>,
            facilityId: String,
            promiseDateTime: String,
            cardId: String?
        ): SubmitRetailRefillRequest {
            val prescriptions = refillList.map { OrderRefillPrescription.build(it) }
            // Unlike the mail order builder, cardId may be null here and goes to CardIdWrapper
            // unchecked.
            val cardIdWrapper = CardIdWrapper(cardId)
            return SubmitRetailRefillRequest(
                facilityId,
                promiseDateTime,
                cardIdWrapper,
                prescriptions
            )
        }
    }
}
