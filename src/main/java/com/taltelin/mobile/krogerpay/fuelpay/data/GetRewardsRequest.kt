package com.taltelin.mobile.krogerpay.fuelpay.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Arguments to the fuel pay rewards service
 */
data class GetRewardsRequest(
    @Expose val division: String,
    @Expose val store: String,
    @Expose val pumpId: String, // the selected pump
    @Expose @SerializedName("dataToken") val siteConfigDataToken: String // identifies this station's config
)
