/*
 * Request line for one refill, serialized by Gson with patientId sent as patientNum.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderRefillPrescription(
    @Expose
    val isCallDoctor: String,
    @Expose
    @SerializedName("patientNum")
    val patientId: String,
    @Expose
    val rxNumber: String,
    @Expose
    val rxRecordNum: String
) {
    companion object {
        /**
         * Copies a RefillItem field by field and turns the doctor-call flag into a string: true
         * gives "Y" and false gives "N".
         */
        fun build(refillItem: RefillItem): OrderRefillPrescription {
            return OrderRefillPrescription(
                isCallDoctor = if (refillItem.isDoctorCallRequired) "Y" else "N",
                patientId = refillItem.patientNumber,
                rxNumber = refillItem.rxNumber,
                rxRecordNum = refillItem.rxRecordNumber
            )
        }
    }
}
