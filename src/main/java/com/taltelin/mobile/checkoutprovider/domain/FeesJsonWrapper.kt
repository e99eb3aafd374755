package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * This is a wrapper class around the actual data model for holding checkout fees,
 * as the model received from the api has a property in its body,
 * and not the body itself being a list like how you'd expect.
 */
data class FeesJsonWrapper(
    @Expose
    @SerializedName("feesAndAdjustments")
    val feeAdjustments: ArrayList<CheckoutFeeAdjustment>? = null
)
