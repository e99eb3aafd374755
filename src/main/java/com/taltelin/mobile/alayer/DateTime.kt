package com.taltelin.mobile.alayer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * This represents a date in the errors block
 *
 * @property value is a date of when ALayer processed the request
 * @property timeZone is the time zone of when ALayer processed the request
 */
data class DateTime(
    @Expose val value: Date,
    @Expose @SerializedName("timezone") val timeZone: String
)
