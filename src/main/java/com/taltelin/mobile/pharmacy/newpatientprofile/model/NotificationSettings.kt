package com.taltelin.mobile.pharmacy.newpatientprofile.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class for storing patient notification details.
 */
@StabilityInferred(parameters = 0)
data class NotificationSettings(
    @Expose @SerializedName("patientNumber") val patientId: String,
    @Expose @SerializedName("homePhone") val homePhone: PhoneNumber?,
    @Expose @SerializedName("mobile") val mobilePhone: PhoneNumber?,
    @Expose @SerializedName("email") val emailId: String?,
    @Expose @SerializedName("notifyByEmail") val notifyByEmail: Boolean,
    @Expose @SerializedName("phoneNotification") val phoneNotification: String
)
