/*
 * Gson-mapped OAuth error body that adds the server's error code and description to the shared
 * tracing and status fields passed up to BaseErrorResponse.
 */
package com.taltelin.mobile.oauth.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.util.app.BaseErrorResponse

class OAuthErrorResponse(
    @Expose @SerializedName("error") val error: String = "",
    @Expose @SerializedName("error_description") val description: String = "",
    transactionId: String,
    correlationId: String,
    httpStatus: Int,
    appErrorCode: String
) :
    BaseErrorResponse(
        transactionId,
        correlationId,
        httpStatus,
        appErrorCode
    ) {

    /**
     * Known failure texts; they differ in case and spacing, so any match must use them exactly as
     * written.
     */
    companion object {
        const val RESPONSE_LOCKED_OUT: String = "UserId Locked"
        const val RESPONSE_PASSWORD_EXPIRED: String = "Password Expired"
        const val RESPONSE_INVALID_CREDENTIALS: String = "invalid user credentials"
    }
}
