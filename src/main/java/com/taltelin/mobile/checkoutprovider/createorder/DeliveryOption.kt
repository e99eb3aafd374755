package com.taltelin.mobile.checkoutprovider.createorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the chosen time slot and fee for one fulfillment option. The fee is read from the
 * "adjustmentFinalPrice" field, and the provider type and channel data may be absent.
 */
data class DeliveryOption(
    /**
     * Delivery fees should be the amount the delivery had the item repriced for delivery.
     * Pickup and shipping fees should be 0.
     */
    @SerializedName("adjustmentFinalPrice")
    @Expose
    val fees: Double,
    @SerializedName("timeSlot")
    @Expose
    val timeSlot: CheckoutTimeSlot,
    @SerializedName("providerType")
    @Expose
    val providerType: String? = null,
    @SerializedName("fulfillmentChannelData")
    @Expose
    val fulfillmentChannelData: FulfillmentChannel? = null
)
