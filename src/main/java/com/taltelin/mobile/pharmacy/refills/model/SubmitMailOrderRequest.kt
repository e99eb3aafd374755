/*
 * Builds the request body for submitting a mail order refill. It holds a payment card, the
 * prescriptions to refill, a shipping address and a shipping method. Gson serializes each one
 * under the key names given in SerializedName, so the JSON keys differ from the Kotlin property
 * names.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel

/**
 * Model for submit mail order request data
 */
data class SubmitMailOrderRequest(
    @Expose
    @SerializedName(value = "card")
    val cardIdWrapper: CardIdWrapper,
    @Expose
    @SerializedName(value = "orderRefillPrescriptions")
    val prescriptionsList: List<OrderRefillPrescription>,
    @Expose
    @SerializedName(value = "shippingAddress")
    val shippingAddressIDWrapper: ShippingAddressIDWrapper,
    @Expose
    @SerializedName(value = "shippingMethod")
    val shippingMethodWrapper: ShippingMethodWrapper

) {
    companion object {
        /**
         * Converts screen-level values into a request. Each RefillItem becomes one
         * OrderRefillPrescription, kept in the same order. An empty refill list gives an empty
         * prescriptions list, not an error.
         */
        fun build(
            cardId: String,
            refillsList: List<RefillItem>,
            addressId: String,
            shippingMethod: MailOrderDetailsViewModel.MODetailsItems.ShippingMethod
        ): SubmitMailOrderRequest {
            val cardIdWrapper = CardIdWrapper(cardId)
            val prescriptions = refillsList.map { OrderRefillPrescription.build(it) }
            val shippingAddressIDWrapper = ShippingAddressIDWrapper(addressId)
            // The view model's shipping method choice goes through ShippingMethodWrapper.build
            // instead of being stored as is.
            val shippingMethodWrapper = ShippingMethodWrapper.build(shippingMethod)
            return SubmitMailOrderRequest(
                cardIdWrapper,
                prescriptions,
                shippingAddressIDWrapper,
                shippingMethodWrapper
            )
        }
    }
}
