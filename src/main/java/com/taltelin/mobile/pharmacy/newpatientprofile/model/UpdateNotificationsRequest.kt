package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A model for the update notifications network request.
 */
data class UpdateNotificationsRequest(
    @Expose
    @SerializedName("patientNumber")
    val patientId: String,
    @Expose
    @SerializedName("mobile")
    val mobilePhone: PhoneNumber?,
    @Expose
    @SerializedName("homePhone")
    val homePhone: PhoneNumber?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("notifyByEmail")
    val notifyByEmail: Boolean,
    @Expose
    @SerializedName("phoneNotification")
    val phoneNotification: String
)
