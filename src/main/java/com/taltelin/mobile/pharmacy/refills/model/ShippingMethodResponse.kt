/*
 * Gson maps a shipping method's JSON fields onto this class by key; only defaultShippingMethod
 * lands under a different name, isDefaultMethod, and the charge arrives as a string.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingMethodResponse(
    @Expose
    @SerializedName("shippingMethodId")
    val shippingMethodId: String,
    @Expose
    @SerializedName("shippingCharge")
    val shippingCharge: String,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("defaultShippingMethod")
    val isDefaultMethod: Boolean
)
