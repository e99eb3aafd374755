/*
 * Request body that Gson serializes with a facility id, both phone numbers, the GFSubmitItem
 * entries and a promise time, with its query flag defaulting to false.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because promiseTime has no default and comes after query, a caller that leaves out query must
 * pass promiseTime by name.
 */
@StabilityInferred(parameters = 0)
data class GFSubmitRequest(
    @SerializedName("facilityId")
    @Expose
    val facilityId: String,

    @SerializedName("patientPhoneNumber")
    @Expose
    val patientPhoneNumber: String,

    @SerializedName("pharmacyPhoneNumber")
    @Expose
    val pharmacyPhoneNumber: String,

    @SerializedName("rxNumbers")
    @Expose
    val rxNumbers: List<GFSubmitItem>,

    @SerializedName("query")
    @Expose
    val query: Boolean = false,

    @SerializedName("promiseTime")
    @Expose
    val promiseTime: String
)
