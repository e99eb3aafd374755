/*
 * Error body for preferred store calls, adding a nullable list of field errors to the base error
 * data. getMessage takes the user-facing text from the first detail item.
 */
package com.taltelin.mobile.preferredstore.domain

import com.taltelin.mobile.util.app.BaseErrorResponse

/**
 * Preferred store error response
 */
class PreferredStoreErrorResponse(
    details: List<PreferredStoreErrorDetailItem>?,
    transactionId: String,
    correlationId: String,
    httpStatus: Int,
    appErrorCode: String
) : BaseErrorResponse(transactionId, correlationId, httpStatus, appErrorCode) {
    val details: List<PreferredStoreErrorDetailItem>? = details

    data class PreferredStoreErrorDetailItem(
        val fieldName: String,
        val message: String
    )

    fun getMessage(): String? {
        /**
         * A null or empty list gives "". Otherwise the first item's message is used, so with two
         * items only the first one counts.
         */
        return if (details.isNullOrEmpty().not()) details?.get(0)?.message.orEmpty() else ""
    }
}
