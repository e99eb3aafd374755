package com.taltelin.mobile.pharmacy.newhome.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing "isActive" reads as null, which counts as inactive.
 */
data class ProfileActiveResponse(
    @Expose @SerializedName("isActive") val isActive: Boolean?
)
