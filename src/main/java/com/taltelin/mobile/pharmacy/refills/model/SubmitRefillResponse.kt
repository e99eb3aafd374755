package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

/**
 * Response data class for submit refill service
 */
data class SubmitRefillResponse(
    @Expose val successful: Boolean,
    @Expose val orderId: String?
)
