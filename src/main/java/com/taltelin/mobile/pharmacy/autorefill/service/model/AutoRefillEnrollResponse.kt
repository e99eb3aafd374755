package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose

/**
 * Response model of the enroll endpoint.
 */
data class AutoRefillEnrollResponse(
    @Expose
    val errorMessage: String?,
    @Expose
    val isSuccessful: Boolean
)
