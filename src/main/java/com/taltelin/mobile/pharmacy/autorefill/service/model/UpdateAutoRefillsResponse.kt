package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose

/**
 * Represents the response model from the updateAutoRefills endpoint.
 */
data class UpdateAutoRefillsResponse(
    @Expose
    val errorMessage: String?,
    @Expose
    val isSuccessful: Boolean
)
