package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Update profile response object after making an update profile call.
 *
 * @param isSuccess successfully updated.
 * @param error error message of the response, if any.
 */
data class UpdateProfileResponse(
    @Expose
    @SerializedName("success", alternate = ["isSuccessful"])
    val isSuccess: Boolean,
    @Expose
    @SerializedName("errorMessage")
    val error: String? = null
)
