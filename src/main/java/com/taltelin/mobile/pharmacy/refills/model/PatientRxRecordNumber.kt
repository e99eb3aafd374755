package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

/**
 * Pairs a patient number with an rx record number.
 */
data class PatientRxRecordNumber(
    @Expose
    val patientNum: String,
    @Expose
    val rxRecordNumber: String,
)
