/*
 * Extends the base error response with a detail payload that may arrive under "detail" or
 * "details", either as one string or as a list, and turns it into one readable message.
 */
package com.taltelin.mobile.util.app

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchErrorResponse(
        @SerializedName(value = "detail", alternate = ["details"])
        @Expose
        val details: Any,
        transactionId: String,
        correlationId: String,
        httpStatus: Int,
        appErrorCode: String) : BaseErrorResponse(transactionId, correlationId, httpStatus, appErrorCode) {

    val detailMessage: String
        get() {
            // A string detail is returned as it is. A list is joined with ", ", and each item goes
            // through Gson into a DetailItem that gives "fieldName: message". An item that fails
            // to convert becomes DEFAULT_ERROR_MSG in its place. Any other payload yields
            // DEFAULT_ERROR_MSG.
            val detailsStr = details as? String
            val detailsList = details as? List<*>

            return detailsStr ?: detailsList?.joinToString(", ") {
                return@joinToString try {
                    val gson = Gson()
                    val detailItem = gson.fromJson(gson.toJson(it), DetailItem::class.java)
                    "${detailItem?.fieldName}: ${detailItem?.message}"
                } catch (e: Exception) {
                    DEFAULT_ERROR_MSG
                }
            } ?: DEFAULT_ERROR_MSG
        }

    companion object {
        const val DEFAULT_ERROR_MSG = "We are experiencing technical difficulties. Please try to view this feature again in a few moments."
    }

    class DetailItem(
            @Expose val fieldName: String,
            @Expose val message: String
    )
}
