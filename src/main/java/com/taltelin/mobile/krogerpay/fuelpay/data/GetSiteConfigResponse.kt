package com.taltelin.mobile.krogerpay.fuelpay.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defines returned data from the site config api. We really only need the pumpIds list, so that's
 * all we grab at the moment.
 */
data class GetSiteConfigResponse(
    @Expose @SerializedName("pumps") val pumpList: List<PumpIdResponse>
)
