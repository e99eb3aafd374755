package com.taltelin.mobile.loyalty.domain.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.loyalty.domain.AlternateIdUpdateInput

/**
 * Request body for alternate identifier updates.
 */
data class UpdateAlternateIdsBody(

    @Expose
    @SerializedName("updates")
    var updates: ArrayList<AlternateIdUpdateInput>?
)
