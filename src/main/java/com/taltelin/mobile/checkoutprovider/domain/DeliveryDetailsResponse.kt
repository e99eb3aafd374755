package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Delivery details returned for a [DeliveryDetailsRequest].
 */

data class DeliveryDetailsResponse (
    @SerializedName("isEligible")
    @Expose
    val eligibleForDelivery: Boolean,

    @SerializedName("deliveryProvider")
    @Expose
    val deliveryProvider: CheckoutDeliveryProvider?,

    @SerializedName("store")
    @Expose
    val deliveryStore: CheckoutDeliveryStore?,

    @SerializedName("reservationRequired")
    @Expose
    val reservationRequired: Boolean,

    @SerializedName("days")
    @Expose
    val dateSlotsList: ArrayList<DateSlotWrapper>? = null,

    @SerializedName("fallbackDelivery")
    @Expose
    var fallbackProvider: Boolean? = null
)
