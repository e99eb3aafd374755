/*
 * Gson model of four time strings: a default and a soonest time, each with a second value for the
 * case with a doctor call.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromiseTime(
    @Expose
    @SerializedName("defaultTime") val defaultTime: String,
    @Expose
    @SerializedName("defaultTimeWithDoctorCall") val defaultTimeWithDoctorCall: String,
    @Expose
    @SerializedName("soonestTime") val soonestTime: String,
    @Expose
    @SerializedName("soonestTimeWithDoctorCall") val soonestTimeWithDoctorCall: String
)
