/*
 * Advertising-preference error body: base error fields plus field-level details, reduced to a
 * single message.
 */
package com.taltelin.mobile.customerprofile.domain.response

import com.google.gson.annotations.Expose
import com.taltelin.mobile.util.app.BaseErrorResponse

class AdvertisingPreferenceErrorResponse(
    @field:Expose var details: List<DetailItem>?,
    transactionId: String,
    correlationId: String,
    httpStatus: Int,
    appErrorCode: String
) : BaseErrorResponse(transactionId, correlationId, httpStatus, appErrorCode) {

    inner class DetailItem {
        @field:Expose
        var fieldName: String? = null

        @field:Expose
        var message: String? = null
    }

    /**
     * Returns the first detail's message, or "" when details is null, empty or has a null first
     * message, so the result is never null.
     */
    fun getMessage(): String? {
        return details?.takeIf { it.isNotEmpty() && it[0].message != null }?.getOrNull(0)?.message ?: ""
    }
}
