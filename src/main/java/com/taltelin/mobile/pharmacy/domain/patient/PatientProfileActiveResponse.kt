/*
 * Gson model for a patient profile's "isActive" flag, which stays false when the field is absent
 * from the JSON.
 */
package com.taltelin.mobile.pharmacy.domain.patient

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientProfileActiveResponse {
    @SerializedName("isActive")
    @Expose
    var activeIndicator: Boolean = false
}
