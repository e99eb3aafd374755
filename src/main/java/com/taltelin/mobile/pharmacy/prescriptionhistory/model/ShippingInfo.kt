/*
 * Carries shipment tracking details and the destination address parsed by Gson;
 * ShippingInfoWrapper.build reads only the tracking URL and the address.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * trackingNumber and trackingUrl differ from their JSON keys, so the SerializedName values, not
 * the property names, must match the payload.
 */
@StabilityInferred(parameters = 0)
data class ShippingInfo constructor(
    @SerializedName("trackingNum")
    @Expose
    val trackingNumber: String? = null,
    @SerializedName("carrierName")
    @Expose
    val carrierName: String? = null,
    @SerializedName("carrierWebAddress")
    @Expose
    val carrierWebAddress: String? = null,
    @SerializedName("carrierTrackingUrl")
    @Expose
    val trackingUrl: String? = null,
    @SerializedName("shippingAddress")
    @Expose
    val shippingAddress : ShippingAddress?=null
)
