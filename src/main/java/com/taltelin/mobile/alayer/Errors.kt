package com.taltelin.mobile.alayer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This represents the actual error block of data ALayer returns
 *
 * @property code is the internal code for what ALayer returned
 * @property reason is the reason for the error
 * @property dateTime is a date of when ALayer processed the request
 * @property statusCode is the http code sent back to us from ALayer
 * (400-499 means the client made a mistake and 500 and up means alayer made a mistake)
 */
data class Errors(
    @Expose val code: String,
    @Expose val reason: String,
    @Expose @SerializedName("datetime") val dateTime: DateTime,
    @Expose val statusCode: Int?
)
