package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Profile rewards info for update request.
 */
data class UpdatedRewardsProfile(
    @Expose
    @SerializedName("patientNumber")
    val patientId: String,
    @Expose
    @SerializedName("loyaltyCardNumber")
    val loyaltyCardNumber: String
)
