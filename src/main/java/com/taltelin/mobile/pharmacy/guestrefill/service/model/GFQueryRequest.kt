/*
 * Request body for a prescription lookup, which Gson serializes under the keys given in each
 * @SerializedName.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The query flag defaults to true here, while GFSubmitRequest sends the same key with a default of
 * false.
 */
@StabilityInferred(parameters = 0)
data class GFQueryRequest(
    @SerializedName("patientPhoneNumber")
    @Expose
    val patientPhoneNumber: String,

    @SerializedName("pharmacyPhoneNumber")
    @Expose
    val pharmacyPhoneNumber: String,

    @SerializedName("rxNumbers")
    @Expose
    val rxNumbers: List<RxNumbersItem>,

    @SerializedName("query")
    @Expose
    val query: Boolean = true
)
