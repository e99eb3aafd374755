/*
 * Email-availability error body: base error fields plus field-level details, of which only the
 * first entry's message is surfaced.
 */
package com.taltelin.mobile.customerprofile.domain.response

import com.google.gson.annotations.Expose
import com.taltelin.mobile.util.app.BaseErrorResponse

class EmailAvailableErrorResponse(
    @Expose val details: ArrayList<Details>?,
    transactionId: String,
    correlationId: String,
    httpStatus: Int,
    appErrorCode: String?
) : BaseErrorResponse(transactionId, correlationId, httpStatus, appErrorCode) {

    /**
     * Returns "" when details is null or empty, or when the first message is null or empty;
     * otherwise returns that first message.
     */
    @Suppress("ReturnCount")
    fun getUserFacingMessage(): String? {
        if (details.isNullOrEmpty()) return ""
        if (details?.get(0)?.message.isNullOrEmpty()) return ""
        return details?.get(0)?.message
    }

    inner class Details {
        @Expose
        var fieldName: String? = null

        @Expose
        var message: String? = null
    }
}
