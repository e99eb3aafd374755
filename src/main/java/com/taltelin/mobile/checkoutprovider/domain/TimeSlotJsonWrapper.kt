package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The outer wrapper for the list of time slot objects.
 * @param fulfillmentOptions The returned list of time slot objects.
 */
data class TimeSlotJsonWrapper(
    @Expose @SerializedName("days") val fulfillmentOptions: ArrayList<FulfillmentOption>? = null
)
